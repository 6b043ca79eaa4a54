/*
 * Hilt entry point installed in the activity component; the component implements
 * injectProfileSettingActivity, which fills the injected members of the given
 * ProfileSettingActivity instance.
 */
package com.zaldeto.usercenter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileSettingActivity_GeneratedInjector {
  void injectProfileSettingActivity(ProfileSettingActivity profileSettingActivity);
}
