/*
 * Builds TopicRankModel instances, which need no dependencies. create returns one shared factory
 * held lazily in InstanceHolder, while get and newInstance each construct a new model on every
 * call.
 */
package com.zaldeto.home.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicRankModel_Factory implements Factory<TopicRankModel> {
  @Override
  public TopicRankModel get() {
    return newInstance();
  }

  public static TopicRankModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopicRankModel newInstance() {
    return new TopicRankModel();
  }

  private static final class InstanceHolder {
    private static final TopicRankModel_Factory INSTANCE = new TopicRankModel_Factory();
  }
}
