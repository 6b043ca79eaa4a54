/*
 * Hilt entry point installed in the activity component; the component implements
 * injectWalletMainActivity, which fills the injected members of the given WalletMainActivity
 * instance.
 */
package com.zaldeto.usercenter.ui.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalletMainActivity_GeneratedInjector {
  void injectWalletMainActivity(WalletMainActivity walletMainActivity);
}
