/*
 * Builds HistoryScreenViewModel objects for Dagger from a DatabaseRepo provider. get fetches a
 * repository and hands it to newInstance, which calls the view model constructor.
 */
package com.qualerio.clvplex.presentation.screen.history;

import com.qualerio.clvplex.data.repository.DatabaseRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryScreenViewModel_Factory implements Factory<HistoryScreenViewModel> {
  private final Provider<DatabaseRepo> dbRepoProvider;

  public HistoryScreenViewModel_Factory(Provider<DatabaseRepo> dbRepoProvider) {
    this.dbRepoProvider = dbRepoProvider;
  }

  @Override
  public HistoryScreenViewModel get() {
    // The provider is asked again on every call, and each call builds a new view model, so two get
    // calls give two distinct objects.
    return newInstance(dbRepoProvider.get());
  }

  public static HistoryScreenViewModel_Factory create(Provider<DatabaseRepo> dbRepoProvider) {
    return new HistoryScreenViewModel_Factory(dbRepoProvider);
  }

  public static HistoryScreenViewModel newInstance(DatabaseRepo dbRepo) {
    return new HistoryScreenViewModel(dbRepo);
  }
}
