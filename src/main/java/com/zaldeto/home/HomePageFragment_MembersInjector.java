package com.zaldeto.home;

import com.zaldeto.db.XhjDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills HomePageFragment's database field from the provider given at construction.
 */
public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<XhjDatabase> mXhjDatabaseProvider;

  public HomePageFragment_MembersInjector(Provider<XhjDatabase> mXhjDatabaseProvider) {
    this.mXhjDatabaseProvider = mXhjDatabaseProvider;
  }

  public static MembersInjector<HomePageFragment> create(
      Provider<XhjDatabase> mXhjDatabaseProvider) {
    return new HomePageFragment_MembersInjector(mXhjDatabaseProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // get() runs on every injection, so the field takes whatever the provider returns then.
    injectMXhjDatabase(instance, mXhjDatabaseProvider.get());
  }

  public static void injectMXhjDatabase(HomePageFragment instance, XhjDatabase mXhjDatabase) {
    // Assigns the field directly, so mXhjDatabase must not be private.
    instance.mXhjDatabase = mXhjDatabase;
  }
}
