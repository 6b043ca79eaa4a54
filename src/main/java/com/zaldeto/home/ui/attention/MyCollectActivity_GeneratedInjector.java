/*
 * Declares the single hook through which a dependency component injects fields into a
 * MyCollectActivity.
 */
package com.zaldeto.home.ui.attention;

public interface MyCollectActivity_GeneratedInjector {
  void injectMyCollectActivity(MyCollectActivity myCollectActivity);
}
