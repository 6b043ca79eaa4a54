package com.zaldeto.operation.ui.invite;

import com.zaldeto.db.XhjDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills InviteActivity's database field from the provider given at construction.
 */
public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<XhjDatabase> mXhjDatabaseProvider;

  public InviteActivity_MembersInjector(Provider<XhjDatabase> mXhjDatabaseProvider) {
    this.mXhjDatabaseProvider = mXhjDatabaseProvider;
  }

  public static MembersInjector<InviteActivity> create(Provider<XhjDatabase> mXhjDatabaseProvider) {
    return new InviteActivity_MembersInjector(mXhjDatabaseProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    // get() runs on every injection, so the field takes whatever the provider returns then.
    injectMXhjDatabase(instance, mXhjDatabaseProvider.get());
  }

  public static void injectMXhjDatabase(InviteActivity instance, XhjDatabase mXhjDatabase) {
    // Assigns the field directly, so mXhjDatabase must not be private.
    instance.mXhjDatabase = mXhjDatabase;
  }
}
