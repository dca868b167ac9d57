package com.garlalix.torque;

/**
 * TriggerClass is used to trigger generation of the DataBinding classes for this project.
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {}
