/*
 * Supplies the String that Dagger binds under the HiltViewModelMap.KeySet qualifier for the filter
 * view model, taken from FilterTvScreenViewModel_HiltModules.KeyModule.provide. One shared factory
 * instance, held lazily in InstanceHolder, serves every create call.
 */
package com.qualerio.clvplex.presentation.screen.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FilterTvScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterTvScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(FilterTvScreenViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final FilterTvScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterTvScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FilterTvScreenViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
