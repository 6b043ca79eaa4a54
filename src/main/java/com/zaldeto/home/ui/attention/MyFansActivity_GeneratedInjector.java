/*
 * Declares the single hook through which a dependency component injects fields into a
 * MyFansActivity.
 */
package com.zaldeto.home.ui.attention;

public interface MyFansActivity_GeneratedInjector {
  void injectMyFansActivity(MyFansActivity myFansActivity);
}
