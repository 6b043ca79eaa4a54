/*
 * Hilt entry point installed in the activity component; the component implements
 * injectWithoutDetailActivity, which fills the injected members of the given WithoutDetailActivity
 * instance.
 */
package com.zaldeto.usercenter.ui.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WithoutDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WithoutDetailActivity_GeneratedInjector {
  void injectWithoutDetailActivity(WithoutDetailActivity withoutDetailActivity);
}
