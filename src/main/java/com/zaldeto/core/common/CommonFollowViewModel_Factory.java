/*
 * Dagger factory that builds CommonFollowViewModel with its no-argument constructor. get delegates
 * to newInstance, so every call gives a new view model, while create returns one shared factory.
 */
package com.zaldeto.core.common;

import dagger.internal.Factory;

public final class CommonFollowViewModel_Factory implements Factory<CommonFollowViewModel> {
  @Override
  public CommonFollowViewModel get() {
    return newInstance();
  }

  public static CommonFollowViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonFollowViewModel newInstance() {
    return new CommonFollowViewModel();
  }

  /**
   * JVM class initialization creates INSTANCE once, the first time create is called.
   */
  private static final class InstanceHolder {
    private static final CommonFollowViewModel_Factory INSTANCE = new CommonFollowViewModel_Factory();
  }
}
