/*
 * Declares one hook that injects dependencies into a HotDynamiFragment instance.
 */
package com.zaldeto.home.ui.hot;

public interface HotDynamiFragment_GeneratedInjector {
  void injectHotDynamiFragment(HotDynamiFragment hotDynamiFragment);
}
