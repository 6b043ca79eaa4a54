package com.zaldeto.zhihu.ui.topic;

/**
 * Hilt entry point that performs field injection on a PublishTopicActivity. The activity component
 * implements it.
 */
public interface PublishTopicActivity_GeneratedInjector {
  void injectPublishTopicActivity(PublishTopicActivity publishTopicActivity);
}
