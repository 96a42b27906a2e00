/*
 * Data binding variable ids, with _all fixed at zero.
 */
package com.dalnotec.parking;

public class BR {
  public static final int _all = 0;

  public static final int itemEventHandler = 2;

  public static final int model = 3;

  public static final int viewHolder = 1;
}
