/*
 * Builds AppRepositorySecond for Dagger: get() takes an ApiInterfaceSecond from the provider and
 * passes it to the constructor, while create and newInstance let callers get the factory or build
 * an instance directly.
 */
package com.qualerio.clvplex.data.repository;

import com.qualerio.clvplex.data.api.ApiInterfaceSecond;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppRepositorySecond_Factory implements Factory<AppRepositorySecond> {
  private final Provider<ApiInterfaceSecond> apiProvider;

  public AppRepositorySecond_Factory(Provider<ApiInterfaceSecond> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AppRepositorySecond get() {
    return newInstance(apiProvider.get());
  }

  public static AppRepositorySecond_Factory create(Provider<ApiInterfaceSecond> apiProvider) {
    return new AppRepositorySecond_Factory(apiProvider);
  }

  public static AppRepositorySecond newInstance(ApiInterfaceSecond api) {
    return new AppRepositorySecond(api);
  }
}
