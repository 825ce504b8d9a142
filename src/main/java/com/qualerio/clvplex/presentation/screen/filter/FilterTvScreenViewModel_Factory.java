/*
 * Builds FilterTvScreenViewModel objects for Dagger. The factory holds a provider of
 * AppRepositorySecond, and each get call pulls a repository from it and passes it to newInstance,
 * which runs the view model constructor.
 */
package com.qualerio.clvplex.presentation.screen.filter;

import com.qualerio.clvplex.data.repository.AppRepositorySecond;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterTvScreenViewModel_Factory implements Factory<FilterTvScreenViewModel> {
  private final Provider<AppRepositorySecond> appRepoProvider;

  public FilterTvScreenViewModel_Factory(Provider<AppRepositorySecond> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public FilterTvScreenViewModel get() {
    // Each call constructs a fresh view model, using whatever repository the provider yields at
    // that moment.
    return newInstance(appRepoProvider.get());
  }

  public static FilterTvScreenViewModel_Factory create(
      Provider<AppRepositorySecond> appRepoProvider) {
    return new FilterTvScreenViewModel_Factory(appRepoProvider);
  }

  public static FilterTvScreenViewModel newInstance(AppRepositorySecond appRepo) {
    return new FilterTvScreenViewModel(appRepo);
  }
}
