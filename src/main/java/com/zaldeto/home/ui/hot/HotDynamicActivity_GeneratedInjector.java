/*
 * Declares one hook that injects dependencies into a HotDynamicActivity instance.
 */
package com.zaldeto.home.ui.hot;

public interface HotDynamicActivity_GeneratedInjector {
  void injectHotDynamicActivity(HotDynamicActivity hotDynamicActivity);
}
