/*
 * Hilt entry point installed in the activity component; the component implements
 * injectIntegralMainActivity, which fills the injected members of the given IntegralMainActivity
 * instance.
 */
package com.zaldeto.usercenter.ui.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntegralMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IntegralMainActivity_GeneratedInjector {
  void injectIntegralMainActivity(IntegralMainActivity integralMainActivity);
}
