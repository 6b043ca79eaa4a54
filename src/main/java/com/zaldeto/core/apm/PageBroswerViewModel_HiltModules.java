/*
 * Two Dagger modules register PageBroswerViewModel with Hilt's view model lookup. KeyModule adds
 * the class's fully qualified name to a set of strings. BindsModule puts the view model into a map
 * of ViewModel under that same string key, so the two strings must stay identical.
 */
package com.zaldeto.core.apm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PageBroswerViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class as a holder for the two modules only.
   */
  private PageBroswerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldeto.core.apm.PageBroswerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldeto.core.apm.PageBroswerViewModel")
    public abstract ViewModel binds(PageBroswerViewModel vm);
  }
}
