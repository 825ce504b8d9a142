/*
 * Yields the String that Dagger binds under the HiltViewModelMap.KeySet qualifier for the movie
 * view model, delegating to MovieScreenViewModel_HiltModules.KeyModule.provide and rejecting null.
 */
package com.qualerio.clvplex.presentation.screen.movie;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MovieScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared instance from InstanceHolder. The factory has no fields, so one object can
   * serve every caller.
   */
  public static MovieScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(MovieScreenViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MovieScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovieScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MovieScreenViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
