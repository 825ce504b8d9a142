/*
 * Creates HomeScreenViewModel objects for Dagger. get obtains an AppRepositorySecond from the
 * stored provider and passes it to newInstance, which invokes the constructor.
 */
package com.qualerio.clvplex.presentation.screen.home;

import com.qualerio.clvplex.data.repository.AppRepositorySecond;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  private final Provider<AppRepositorySecond> appRepoProvider;

  public HomeScreenViewModel_Factory(Provider<AppRepositorySecond> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    return newInstance(appRepoProvider.get());
  }

  public static HomeScreenViewModel_Factory create(Provider<AppRepositorySecond> appRepoProvider) {
    return new HomeScreenViewModel_Factory(appRepoProvider);
  }

  /**
   * Static entry point that builds a view model from an already resolved repository, skipping the
   * provider; get routes through it.
   */
  public static HomeScreenViewModel newInstance(AppRepositorySecond appRepo) {
    return new HomeScreenViewModel(appRepo);
  }
}
