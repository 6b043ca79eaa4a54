/*
 * Hands Dagger one shared factory that builds a new TaskHomeViewModel, with no dependencies, each
 * time get is called.
 */
package com.zaldeto.task.viewmodel;

import dagger.internal.Factory;

public final class TaskHomeViewModel_Factory implements Factory<TaskHomeViewModel> {
  @Override
  public TaskHomeViewModel get() {
    return newInstance();
  }

  public static TaskHomeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskHomeViewModel newInstance() {
    return new TaskHomeViewModel();
  }

  /**
   * INSTANCE is created lazily, on the first create call, by class initialization.
   */
  private static final class InstanceHolder {
    private static final TaskHomeViewModel_Factory INSTANCE = new TaskHomeViewModel_Factory();
  }
}
