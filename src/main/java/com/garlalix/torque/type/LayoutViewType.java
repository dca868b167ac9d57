package com.garlalix.torque.type;

/**
 * How a work page is shown: Display is read-only, Edit changes an existing item, Add builds a new
 * one.
 */
public enum LayoutViewType {
    Display, Edit, Add
}
