/*
 * Hilt entry point installed in the activity component; the component implements
 * injectIntroductionActivity, which fills the injected members of the given IntroductionActivity
 * instance.
 */
package com.zaldeto.usercenter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntroductionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IntroductionActivity_GeneratedInjector {
  void injectIntroductionActivity(IntroductionActivity introductionActivity);
}
