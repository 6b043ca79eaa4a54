package com.zaldeto.operation.viewmodel;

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
public final class UserOperationViewModel_Factory implements Factory<UserOperationViewModel> {
  @Override
  public UserOperationViewModel get() {
    return newInstance();
  }

  public static UserOperationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserOperationViewModel newInstance() {
    return new UserOperationViewModel();
  }

  private static final class InstanceHolder {
    private static final UserOperationViewModel_Factory INSTANCE = new UserOperationViewModel_Factory();
  }
}
