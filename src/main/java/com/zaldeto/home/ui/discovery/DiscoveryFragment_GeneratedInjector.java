/*
 * Declares one hook that injects dependencies into a DiscoveryFragment instance.
 */
package com.zaldeto.home.ui.discovery;

public interface DiscoveryFragment_GeneratedInjector {
  void injectDiscoveryFragment(DiscoveryFragment discoveryFragment);
}
