/*
 * Registers TopicRankModel with Dagger in two ways. BindsModule adds the model to a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same string to a set of keys,
 * so both entries carry identical text.
 */
package com.zaldeto.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicRankModel_HiltModules {
  // The private constructor keeps this class from being created, because it only groups the two
  // nested modules.
  private TopicRankModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldeto.home.viewmodel.TopicRankModel")
    public abstract ViewModel binds(TopicRankModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldeto.home.viewmodel.TopicRankModel";
    }
  }
}
