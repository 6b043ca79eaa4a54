/*
 * Declares one hook that injects dependencies into a UserDynamicActivity instance.
 */
package com.zaldeto.home.ui.usermain;

public interface UserDynamicActivity_GeneratedInjector {
  void injectUserDynamicActivity(UserDynamicActivity userDynamicActivity);
}
