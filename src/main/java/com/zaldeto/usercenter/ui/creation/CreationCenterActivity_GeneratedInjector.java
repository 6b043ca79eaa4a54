/*
 * Hilt entry point installed in the activity component; the component implements
 * injectCreationCenterActivity, which fills the injected members of the given
 * CreationCenterActivity instance passed in.
 */
package com.zaldeto.usercenter.ui.creation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreationCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreationCenterActivity_GeneratedInjector {
  void injectCreationCenterActivity(CreationCenterActivity creationCenterActivity);
}
