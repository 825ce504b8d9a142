/*
 * Creates MovieScreenViewModel objects for Dagger, wiring in an AppRepositorySecond taken from the
 * provider passed to the constructor or to create.
 */
package com.qualerio.clvplex.presentation.screen.movie;

import com.qualerio.clvplex.data.repository.AppRepositorySecond;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MovieScreenViewModel_Factory implements Factory<MovieScreenViewModel> {
  /**
   * Kept unresolved so the repository is fetched only when get runs, not when the factory is
   * built.
   */
  private final Provider<AppRepositorySecond> appRepoProvider;

  public MovieScreenViewModel_Factory(Provider<AppRepositorySecond> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public MovieScreenViewModel get() {
    // Each call yields a new view model.
    return newInstance(appRepoProvider.get());
  }

  public static MovieScreenViewModel_Factory create(Provider<AppRepositorySecond> appRepoProvider) {
    return new MovieScreenViewModel_Factory(appRepoProvider);
  }

  public static MovieScreenViewModel newInstance(AppRepositorySecond appRepo) {
    return new MovieScreenViewModel(appRepo);
  }
}
