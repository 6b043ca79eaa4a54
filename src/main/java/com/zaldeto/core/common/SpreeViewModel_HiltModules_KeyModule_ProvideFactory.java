/*
 * Dagger factory for the SpreeViewModel key string from KeyModule. get and provide both return
 * KeyModule.provide's value after a non-null check, and create returns a single shared instance.
 */
package com.zaldeto.core.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpreeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpreeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on null, which the constant string here never is.
    return Preconditions.checkNotNullFromProvides(SpreeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SpreeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpreeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
