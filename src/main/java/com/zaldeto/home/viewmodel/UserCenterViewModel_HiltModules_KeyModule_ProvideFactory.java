/*
 * Supplies the UserCenterViewModel key string from KeyModule.provide through a Factory. create
 * hands out one shared instance held in InstanceHolder. provide passes the result through Dagger's
 * null check, which throws if the module ever returns null.
 */
package com.zaldeto.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserCenterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
