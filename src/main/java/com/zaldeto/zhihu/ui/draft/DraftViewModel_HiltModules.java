/*
 * Registers DraftViewModel with Hilt's view model lookup: one module puts it into a map of view
 * models keyed by its class name, and the other adds that same name to a set of keys.
 */
package com.zaldeto.zhihu.ui.draft;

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
public final class DraftViewModel_HiltModules {
  private DraftViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldeto.zhihu.ui.draft.DraftViewModel")
    public abstract ViewModel binds(DraftViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds.
      return "com.zaldeto.zhihu.ui.draft.DraftViewModel";
    }
  }
}
