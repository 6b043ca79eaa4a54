/*
 * Declares one hook that injects dependencies into a HotTopicActivity instance.
 */
package com.zaldeto.home.ui.rank;

public interface HotTopicActivity_GeneratedInjector {
  void injectHotTopicActivity(HotTopicActivity hotTopicActivity);
}
