/*
 * Dagger factory that builds TopicListViewModel with its no-argument constructor. get delegates to
 * newInstance, so every call yields a fresh view model, while create hands back one shared
 * factory.
 */
package com.zaldeto.core.common;

import dagger.internal.Factory;

public final class TopicListViewModel_Factory implements Factory<TopicListViewModel> {
  @Override
  public TopicListViewModel get() {
    return newInstance();
  }

  public static TopicListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopicListViewModel newInstance() {
    return new TopicListViewModel();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final TopicListViewModel_Factory INSTANCE = new TopicListViewModel_Factory();
  }
}
