/*
 * Dagger factory for the key string that PageBroswerViewModel_HiltModules.KeyModule contributes.
 * get and provide both return KeyModule.provide's value after a non-null check, and create returns
 * one shared instance.
 */
package com.zaldeto.core.apm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageBroswerViewModel_HiltModules_KeyModule_ProvideFactory
    implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PageBroswerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, which the string
    // literal here never does.
    return Preconditions.checkNotNullFromProvides(PageBroswerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PageBroswerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PageBroswerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
