package com.zaldeto.zhihu.ui.draft;

import com.zaldeto.db.XhjDatabase;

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
public final class DraftViewModel_Factory implements Factory<DraftViewModel> {
  private final Provider<XhjDatabase> mXhjDatabaseProvider;

  public DraftViewModel_Factory(Provider<XhjDatabase> mXhjDatabaseProvider) {
    this.mXhjDatabaseProvider = mXhjDatabaseProvider;
  }

  @Override
  public DraftViewModel get() {
    return newInstance(mXhjDatabaseProvider.get());
  }

  public static DraftViewModel_Factory create(Provider<XhjDatabase> mXhjDatabaseProvider) {
    return new DraftViewModel_Factory(mXhjDatabaseProvider);
  }

  public static DraftViewModel newInstance(XhjDatabase mXhjDatabase) {
    return new DraftViewModel(mXhjDatabase);
  }
}
