package com.zaldeto.operation.ui.invite;

/**
 * Hilt entry point that performs field injection on a InviteActivity. The activity component
 * implements it.
 */
public interface InviteActivity_GeneratedInjector {
  void injectInviteActivity(InviteActivity inviteActivity);
}
