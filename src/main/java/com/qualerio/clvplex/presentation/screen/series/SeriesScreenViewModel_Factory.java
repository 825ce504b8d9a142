/*
 * Dagger factory for SeriesScreenViewModel: it keeps a provider of the repository, and each get
 * pulls a repository from it and hands it to newInstance, so every call builds a new view model.
 */
package com.qualerio.clvplex.presentation.screen.series;

import com.qualerio.clvplex.data.repository.AppRepositorySecond;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeriesScreenViewModel_Factory implements Factory<SeriesScreenViewModel> {
  private final Provider<AppRepositorySecond> appRepoProvider;

  public SeriesScreenViewModel_Factory(Provider<AppRepositorySecond> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public SeriesScreenViewModel get() {
    // The provider is asked here, on each get, not in the constructor, so the repository is
    // resolved only when a view model is requested.
    return newInstance(appRepoProvider.get());
  }

  public static SeriesScreenViewModel_Factory create(
      Provider<AppRepositorySecond> appRepoProvider) {
    return new SeriesScreenViewModel_Factory(appRepoProvider);
  }

  public static SeriesScreenViewModel newInstance(AppRepositorySecond appRepo) {
    return new SeriesScreenViewModel(appRepo);
  }
}
