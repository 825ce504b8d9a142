/*
 * Builds SearchViewModel objects for Dagger from an AppRepositorySecond provider. create wraps a
 * provider in a new factory, and get resolves the repository and calls newInstance.
 */
package com.qualerio.clvplex.presentation.screen.search;

import com.qualerio.clvplex.data.repository.AppRepositorySecond;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<AppRepositorySecond> appRepoProvider;

  public SearchViewModel_Factory(Provider<AppRepositorySecond> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public SearchViewModel get() {
    // No caching: each call asks the provider again and constructs a separate view model.
    return newInstance(appRepoProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<AppRepositorySecond> appRepoProvider) {
    return new SearchViewModel_Factory(appRepoProvider);
  }

  public static SearchViewModel newInstance(AppRepositorySecond appRepo) {
    return new SearchViewModel(appRepo);
  }
}
