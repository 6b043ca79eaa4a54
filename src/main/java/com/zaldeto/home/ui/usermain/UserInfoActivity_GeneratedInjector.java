/*
 * Declares one hook that injects dependencies into a UserInfoActivity instance.
 */
package com.zaldeto.home.ui.usermain;

public interface UserInfoActivity_GeneratedInjector {
  void injectUserInfoActivity(UserInfoActivity userInfoActivity);
}
