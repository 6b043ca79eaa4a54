package com.zaldeto.usercenter.viewmodel;

import com.zaldeto.model.repository.XhjRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<XhjRepository> dataRepositoryProvider;

  public LoginViewModel_Factory(Provider<XhjRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<XhjRepository> dataRepositoryProvider) {
    return new LoginViewModel_Factory(dataRepositoryProvider);
  }

  public static LoginViewModel newInstance(XhjRepository dataRepository) {
    return new LoginViewModel(dataRepository);
  }
}
