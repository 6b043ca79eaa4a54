/*
 * Hilt entry point installed in the activity component; the component implements
 * injectChangePhoneCodeActivity, which fills the injected members of the given
 * ChangePhoneCodeActivity instance passed in.
 */
package com.zaldeto.usercenter.ui.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePhoneCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangePhoneCodeActivity_GeneratedInjector {
  void injectChangePhoneCodeActivity(ChangePhoneCodeActivity changePhoneCodeActivity);
}
