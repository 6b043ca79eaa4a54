package com.zaldeto.task;

/**
 * Binding variable ids 0 to 4, the same numbers and names as the other modules' BR tables.
 * InnerBrLookup in DataBinderMapperImpl maps them back to these names.
 */
public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int statusModel = 2;

  public static final int uiHandler = 3;

  public static final int viewHolder = 4;
}
