/*
 * Supplies the database for dependency injection. Each get asks the application provider for the
 * Application and passes it to the module's provideXhjDatabase. The static provideXhjDatabase
 * turns a null result from the module into a NullPointerException, so callers never receive a null
 * database.
 */
package com.zaldeto.db;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DbModule_ProvideXhjDatabaseFactory implements Factory<XhjDatabase> {
  private final DbModule module;

  private final Provider<Application> applicationProvider;

  public DbModule_ProvideXhjDatabaseFactory(DbModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public XhjDatabase get() {
    return provideXhjDatabase(module, applicationProvider.get());
  }

  public static DbModule_ProvideXhjDatabaseFactory create(DbModule module,
      Provider<Application> applicationProvider) {
    return new DbModule_ProvideXhjDatabaseFactory(module, applicationProvider);
  }

  public static XhjDatabase provideXhjDatabase(DbModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideXhjDatabase(application));
  }
}
