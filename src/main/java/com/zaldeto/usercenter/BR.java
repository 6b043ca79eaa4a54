/*
 * Binding variable ids, 0 through 4, that DataBinderMapperImpl's InnerBrLookup maps back to their
 * names.
 */
package com.zaldeto.usercenter;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int statusModel = 2;

  public static final int uiHandler = 3;

  public static final int viewHolder = 4;
}
