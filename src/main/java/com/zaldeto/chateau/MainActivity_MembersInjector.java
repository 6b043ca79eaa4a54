/*
 * Dagger members injector that fills MainActivity's mXhjDatabase field. injectMembers asks the
 * held provider for a database and passes it to the static setter, which assigns the field
 * directly. For that assignment to compile, the field cannot be private.
 */
package com.zaldeto.chateau;

import com.zaldeto.db.XhjDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<XhjDatabase> mXhjDatabaseProvider;

  public MainActivity_MembersInjector(Provider<XhjDatabase> mXhjDatabaseProvider) {
    this.mXhjDatabaseProvider = mXhjDatabaseProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<XhjDatabase> mXhjDatabaseProvider) {
    return new MainActivity_MembersInjector(mXhjDatabaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMXhjDatabase(instance, mXhjDatabaseProvider.get());
  }

  public static void injectMXhjDatabase(MainActivity instance, XhjDatabase mXhjDatabase) {
    instance.mXhjDatabase = mXhjDatabase;
  }
}
