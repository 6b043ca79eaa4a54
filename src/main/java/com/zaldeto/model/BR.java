/*
 * Integer ids for the binding variables model, statusModel, uiHandler and viewHolder, with zero
 * for all.
 */
package com.zaldeto.model;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int statusModel = 2;

  public static final int uiHandler = 3;

  public static final int viewHolder = 4;
}
