/*
 * Hilt entry point installed in the activity component; the component implements
 * injectEarningsDataActivity, which fills the injected members of the given EarningsDataActivity
 * instance.
 */
package com.zaldeto.usercenter.ui.creation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EarningsDataActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EarningsDataActivity_GeneratedInjector {
  void injectEarningsDataActivity(EarningsDataActivity earningsDataActivity);
}
