/*
 * Hilt entry point installed in the activity component; the component implements
 * injectUpdateLikeActivity, which fills the injected members of the given UpdateLikeActivity.
 */
package com.zaldeto.usercenter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateLikeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateLikeActivity_GeneratedInjector {
  void injectUpdateLikeActivity(UpdateLikeActivity updateLikeActivity);
}
