/*
 * Hilt entry point installed in the activity component; the component implements
 * injectRecommendInviteActivity, which fills the injected members of the given
 * RecommendInviteActivity instance passed in.
 */
package com.zaldeto.usercenter.ui.recommend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendInviteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecommendInviteActivity_GeneratedInjector {
  void injectRecommendInviteActivity(RecommendInviteActivity recommendInviteActivity);
}
