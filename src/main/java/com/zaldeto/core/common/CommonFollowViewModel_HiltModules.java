/*
 * Two Dagger modules register CommonFollowViewModel with Hilt's view model lookup. KeyModule adds
 * the class's fully qualified name to a set of strings. BindsModule maps the view model into a map
 * of ViewModel under that same string key, so the two literals must match exactly.
 */
package com.zaldeto.core.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonFollowViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class as a container for the modules only.
   */
  private CommonFollowViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldeto.core.common.CommonFollowViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldeto.core.common.CommonFollowViewModel")
    public abstract ViewModel binds(CommonFollowViewModel vm);
  }
}
