package com.zaldeto.zhihu.ui.invite;

/**
 * Hilt entry point that performs field injection on a InviteUserActivity. The activity component
 * implements it.
 */
public interface InviteUserActivity_GeneratedInjector {
  void injectInviteUserActivity(InviteUserActivity inviteUserActivity);
}
