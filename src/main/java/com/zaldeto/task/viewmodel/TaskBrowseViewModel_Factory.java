/*
 * Hands Dagger one shared factory that builds a fresh TaskBrowseViewModel, with no dependencies,
 * on every get call.
 */
package com.zaldeto.task.viewmodel;

import dagger.internal.Factory;

public final class TaskBrowseViewModel_Factory implements Factory<TaskBrowseViewModel> {
  @Override
  public TaskBrowseViewModel get() {
    return newInstance();
  }

  public static TaskBrowseViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskBrowseViewModel newInstance() {
    return new TaskBrowseViewModel();
  }

  /**
   * Class initialization creates INSTANCE lazily and thread-safely on the first create call.
   */
  private static final class InstanceHolder {
    private static final TaskBrowseViewModel_Factory INSTANCE = new TaskBrowseViewModel_Factory();
  }
}
