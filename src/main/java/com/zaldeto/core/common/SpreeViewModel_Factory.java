/*
 * Dagger factory that builds SpreeViewModel with its no-argument constructor. get delegates to
 * newInstance, so each call yields a new view model, while create returns one shared factory.
 */
package com.zaldeto.core.common;

import dagger.internal.Factory;

public final class SpreeViewModel_Factory implements Factory<SpreeViewModel> {
  @Override
  public SpreeViewModel get() {
    return newInstance();
  }

  public static SpreeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpreeViewModel newInstance() {
    return new SpreeViewModel();
  }

  /**
   * INSTANCE is built once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final SpreeViewModel_Factory INSTANCE = new SpreeViewModel_Factory();
  }
}
