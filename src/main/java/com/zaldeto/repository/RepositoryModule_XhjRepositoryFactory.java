/*
 * Dagger factory that builds an XhjRepository by passing a database taken from its provider to
 * RepositoryModule.INSTANCE.xhjRepository.
 */
package com.zaldeto.repository;

import com.zaldeto.db.XhjDatabase;
import com.zaldeto.model.repository.XhjRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_XhjRepositoryFactory implements Factory<XhjRepository> {
  private final Provider<XhjDatabase> xhjDbProvider;

  public RepositoryModule_XhjRepositoryFactory(Provider<XhjDatabase> xhjDbProvider) {
    this.xhjDbProvider = xhjDbProvider;
  }

  @Override
  public XhjRepository get() {
    // Reads the provider on every call and builds a repository each time; this factory keeps no
    // instance.
    return xhjRepository(xhjDbProvider.get());
  }

  public static RepositoryModule_XhjRepositoryFactory create(Provider<XhjDatabase> xhjDbProvider) {
    return new RepositoryModule_XhjRepositoryFactory(xhjDbProvider);
  }

  public static XhjRepository xhjRepository(XhjDatabase xhjDb) {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.xhjRepository(xhjDb));
  }
}
