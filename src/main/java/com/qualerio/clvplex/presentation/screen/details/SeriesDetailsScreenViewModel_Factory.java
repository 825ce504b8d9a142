/*
 * Constructs SeriesDetailsScreenViewModel from AppRepositorySecond and DatabaseRepo, each resolved
 * through its own provider only when get() is called.
 */
package com.qualerio.clvplex.presentation.screen.details;

import com.qualerio.clvplex.data.repository.AppRepositorySecond;
import com.qualerio.clvplex.data.repository.DatabaseRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeriesDetailsScreenViewModel_Factory implements Factory<SeriesDetailsScreenViewModel> {
  /**
   * Source of the app repository, queried on every get() rather than at construction.
   */
  private final Provider<AppRepositorySecond> appRepoProvider;

  private final Provider<DatabaseRepo> dbRepoProvider;

  public SeriesDetailsScreenViewModel_Factory(Provider<AppRepositorySecond> appRepoProvider,
      Provider<DatabaseRepo> dbRepoProvider) {
    this.appRepoProvider = appRepoProvider;
    this.dbRepoProvider = dbRepoProvider;
  }

  @Override
  public SeriesDetailsScreenViewModel get() {
    // The app repository is fetched first, then the database repository, and each call builds a
    // fresh view model.
    return newInstance(appRepoProvider.get(), dbRepoProvider.get());
  }

  public static SeriesDetailsScreenViewModel_Factory create(
      Provider<AppRepositorySecond> appRepoProvider, Provider<DatabaseRepo> dbRepoProvider) {
    return new SeriesDetailsScreenViewModel_Factory(appRepoProvider, dbRepoProvider);
  }

  /**
   * Builds the view model from already resolved repositories, bypassing the providers; the
   * argument order must match the constructor's.
   */
  public static SeriesDetailsScreenViewModel newInstance(AppRepositorySecond appRepo,
      DatabaseRepo dbRepo) {
    return new SeriesDetailsScreenViewModel(appRepo, dbRepo);
  }
}
