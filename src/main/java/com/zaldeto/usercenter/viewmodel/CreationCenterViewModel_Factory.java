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
public final class CreationCenterViewModel_Factory implements Factory<CreationCenterViewModel> {
  @Override
  public CreationCenterViewModel get() {
    return newInstance();
  }

  public static CreationCenterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreationCenterViewModel newInstance() {
    return new CreationCenterViewModel();
  }

  private static final class InstanceHolder {
    private static final CreationCenterViewModel_Factory INSTANCE = new CreationCenterViewModel_Factory();
  }
}
