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
public final class UserHobbyViewModel_Factory implements Factory<UserHobbyViewModel> {
  private final Provider<XhjRepository> xhjRepositoryProvider;

  public UserHobbyViewModel_Factory(Provider<XhjRepository> xhjRepositoryProvider) {
    this.xhjRepositoryProvider = xhjRepositoryProvider;
  }

  @Override
  public UserHobbyViewModel get() {
    return newInstance(xhjRepositoryProvider.get());
  }

  public static UserHobbyViewModel_Factory create(
      Provider<XhjRepository> xhjRepositoryProvider) {
    return new UserHobbyViewModel_Factory(xhjRepositoryProvider);
  }

  public static UserHobbyViewModel newInstance(XhjRepository xhjRepository) {
    return new UserHobbyViewModel(xhjRepository);
  }
}
