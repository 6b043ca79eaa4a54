/*
 * Declares one hook that injects dependencies into a UserSquareActivity instance.
 */
package com.zaldeto.home.ui.follow;

public interface UserSquareActivity_GeneratedInjector {
  void injectUserSquareActivity(UserSquareActivity userSquareActivity);
}
