package com.zaldeto.zhihu.ui.dynamic;

/**
 * Hilt entry point that performs field injection on a PublishDynamicActivity. The activity
 * component implements it.
 */
public interface PublishDynamicActivity_GeneratedInjector {
  void injectPublishDynamicActivity(PublishDynamicActivity publishDynamicActivity);
}
