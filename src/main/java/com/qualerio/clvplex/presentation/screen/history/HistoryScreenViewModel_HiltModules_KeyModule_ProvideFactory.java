/*
 * Gives Dagger the String bound under the HiltViewModelMap.KeySet qualifier for the history view
 * model, reading it from HistoryScreenViewModel_HiltModules.KeyModule.provide. The factory keeps
 * no state, so create returns one shared instance.
 */
package com.qualerio.clvplex.presentation.screen.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so the class loader makes the shared instance
    // once and does so thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HistoryScreenViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final HistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    public static HistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
