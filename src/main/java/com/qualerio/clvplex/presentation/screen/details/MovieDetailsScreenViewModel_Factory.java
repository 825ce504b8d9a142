/*
 * Constructs MovieDetailsScreenViewModel from two dependencies, AppRepositorySecond and
 * DatabaseRepo, each resolved through its own provider when get() is called.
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
public final class MovieDetailsScreenViewModel_Factory implements Factory<MovieDetailsScreenViewModel> {
  /**
   * Source of the app repository, queried on every get() rather than at construction.
   */
  private final Provider<AppRepositorySecond> appRepoProvider;

  private final Provider<DatabaseRepo> dbRepoProvider;

  public MovieDetailsScreenViewModel_Factory(Provider<AppRepositorySecond> appRepoProvider,
      Provider<DatabaseRepo> dbRepoProvider) {
    this.appRepoProvider = appRepoProvider;
    this.dbRepoProvider = dbRepoProvider;
  }

  @Override
  public MovieDetailsScreenViewModel get() {
    // The app repository is fetched first, then the database repository, and a new view model is
    // built on every call.
    return newInstance(appRepoProvider.get(), dbRepoProvider.get());
  }

  public static MovieDetailsScreenViewModel_Factory create(
      Provider<AppRepositorySecond> appRepoProvider, Provider<DatabaseRepo> dbRepoProvider) {
    return new MovieDetailsScreenViewModel_Factory(appRepoProvider, dbRepoProvider);
  }

  /**
   * Builds the view model from already resolved repositories; the argument order must match the
   * constructor's.
   */
  public static MovieDetailsScreenViewModel newInstance(AppRepositorySecond appRepo,
      DatabaseRepo dbRepo) {
    return new MovieDetailsScreenViewModel(appRepo, dbRepo);
  }
}
