/*
 * Registers LoginViewModel with Hilt: BindsModule puts it into a map of ViewModel bindings keyed
 * by its fully qualified class name, and KeyModule adds that same name to a set of keys.
 */
package com.zaldeto.usercenter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Hilt view model map modules
 */
public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldeto.usercenter.viewmodel.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey in BindsModule, so the key set and the binding map name the same
      // view model.
      return "com.zaldeto.usercenter.viewmodel.LoginViewModel";
    }
  }
}
