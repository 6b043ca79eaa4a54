/*
 * Builds UserCenterViewModel instances around an XhjRepository. create wraps a Provider in a new
 * factory, and each get call asks that Provider for a repository and hands it to newInstance,
 * which calls the constructor.
 */
package com.zaldeto.home.viewmodel;

import com.zaldeto.model.repository.XhjRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCenterViewModel_Factory implements Factory<UserCenterViewModel> {
  private final Provider<XhjRepository> xhjRepositoryProvider;

  public UserCenterViewModel_Factory(Provider<XhjRepository> xhjRepositoryProvider) {
    this.xhjRepositoryProvider = xhjRepositoryProvider;
  }

  @Override
  public UserCenterViewModel get() {
    return newInstance(xhjRepositoryProvider.get());
  }

  public static UserCenterViewModel_Factory create(
      Provider<XhjRepository> xhjRepositoryProvider) {
    return new UserCenterViewModel_Factory(xhjRepositoryProvider);
  }

  // Callers that already hold a repository can use this without a factory or a Provider.
  public static UserCenterViewModel newInstance(XhjRepository xhjRepository) {
    return new UserCenterViewModel(xhjRepository);
  }
}
