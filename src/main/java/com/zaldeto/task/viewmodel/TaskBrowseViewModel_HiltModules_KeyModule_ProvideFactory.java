/*
 * Exposes KeyModule's key string to Dagger as a Factory<String> held in one shared instance; get
 * delegates to provide, which wraps KeyModule.provide in checkNotNullFromProvides.
 */
package com.zaldeto.task.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskBrowseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskBrowseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the provides method fails here at once instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(TaskBrowseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TaskBrowseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskBrowseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
