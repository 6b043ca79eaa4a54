/*
 * Hilt entry point installed in the activity component; the component implements
 * injectRecommendEarningsActivity, which fills the injected members of the given
 * RecommendEarningsActivity instance passed in.
 */
package com.zaldeto.usercenter.ui.recommend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendEarningsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecommendEarningsActivity_GeneratedInjector {
  void injectRecommendEarningsActivity(RecommendEarningsActivity recommendEarningsActivity);
}
