/*
 * Generated data-binding id holder; _all is the id that stands for every bound property.
 */
package com.garlalix.torque;

// generated
public class BR {
  public static final int _all = 0;
}
