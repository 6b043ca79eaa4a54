package com.zaldeto.usercenter.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletMainViewModel_Factory implements Factory<WalletMainViewModel> {
  @Override
  public WalletMainViewModel get() {
    return newInstance();
  }

  public static WalletMainViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletMainViewModel newInstance() {
    return new WalletMainViewModel();
  }

  private static final class InstanceHolder {
    private static final WalletMainViewModel_Factory INSTANCE = new WalletMainViewModel_Factory();
  }
}
