/*
 * Declares one hook that injects dependencies into a HotArtActivity instance.
 */
package com.zaldeto.home.ui.rank;

public interface HotArtActivity_GeneratedInjector {
  void injectHotArtActivity(HotArtActivity hotArtActivity);
}
