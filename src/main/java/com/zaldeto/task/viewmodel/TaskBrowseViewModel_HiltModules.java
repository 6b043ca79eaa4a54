/*
 * Registers TaskBrowseViewModel with Hilt's view model support through two Dagger modules:
 * BindsModule puts the instance into a map of ViewModel keyed by its class name, and KeyModule
 * adds that same name to a set of keys.
 */
package com.zaldeto.task.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskBrowseViewModel_HiltModules {
  private TaskBrowseViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only casts the injected TaskBrowseViewModel to ViewModel, so no method body is needed.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldeto.task.viewmodel.TaskBrowseViewModel")
    public abstract ViewModel binds(TaskBrowseViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey on binds, so the set entry and the map key name one view
      // model.
      return "com.zaldeto.task.viewmodel.TaskBrowseViewModel";
    }
  }
}
