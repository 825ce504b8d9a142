/*
 * Dagger factory for the String that the qualifier puts in the Hilt view-model key set. get and
 * the static provide both return SeriesScreenViewModel_HiltModules.KeyModule.provide() after a
 * non-null check, and because the factory holds no state, create hands back one shared instance.
 */
package com.qualerio.clvplex.presentation.screen.series;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SeriesScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeriesScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SeriesScreenViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder on the first call to instance, which gives one instance
     * without any locking.
     */
    private static final SeriesScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeriesScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SeriesScreenViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
