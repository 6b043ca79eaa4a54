/*
 * Fills the mXhjDatabase field of a DiscoveryFragment. create wraps a Provider in a new injector,
 * and each injectMembers call takes one XhjDatabase from that Provider and passes it to the static
 * setter.
 */
package com.zaldeto.home.ui.discovery;

import com.zaldeto.db.XhjDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoveryFragment_MembersInjector implements MembersInjector<DiscoveryFragment> {
  private final Provider<XhjDatabase> mXhjDatabaseProvider;

  public DiscoveryFragment_MembersInjector(Provider<XhjDatabase> mXhjDatabaseProvider) {
    this.mXhjDatabaseProvider = mXhjDatabaseProvider;
  }

  public static MembersInjector<DiscoveryFragment> create(
      Provider<XhjDatabase> mXhjDatabaseProvider) {
    return new DiscoveryFragment_MembersInjector(mXhjDatabaseProvider);
  }

  @Override
  public void injectMembers(DiscoveryFragment instance) {
    injectMXhjDatabase(instance, mXhjDatabaseProvider.get());
  }

  // Assigns the field directly, so mXhjDatabase on DiscoveryFragment must not be private for this
  // line to compile.
  public static void injectMXhjDatabase(DiscoveryFragment instance, XhjDatabase mXhjDatabase) {
    instance.mXhjDatabase = mXhjDatabase;
  }
}
