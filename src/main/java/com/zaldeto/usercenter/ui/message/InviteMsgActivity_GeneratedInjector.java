/*
 * Hilt entry point installed in the activity component; the component implements
 * injectInviteMsgActivity, which fills the injected members of the given InviteMsgActivity
 * instance.
 */
package com.zaldeto.usercenter.ui.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InviteMsgActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InviteMsgActivity_GeneratedInjector {
  void injectInviteMsgActivity(InviteMsgActivity inviteMsgActivity);
}
