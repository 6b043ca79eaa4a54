/*
 * Dagger factory that builds PageBroswerViewModel with its no-argument constructor. get delegates
 * to newInstance, so each call yields a fresh view model, while create hands back one shared
 * factory.
 */
package com.zaldeto.core.apm;

import dagger.internal.Factory;

public final class PageBroswerViewModel_Factory implements Factory<PageBroswerViewModel> {
  @Override
  public PageBroswerViewModel get() {
    return newInstance();
  }

  public static PageBroswerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PageBroswerViewModel newInstance() {
    return new PageBroswerViewModel();
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final PageBroswerViewModel_Factory INSTANCE = new PageBroswerViewModel_Factory();
  }
}
