/*
 * Supplies ApiInterfaceSecond by delegating to a held AppModule: get() forwards to the static
 * provideInterfaceSecond, which calls the module and rejects a null result.
 */
package com.qualerio.clvplex.di;

import com.qualerio.clvplex.data.api.ApiInterfaceSecond;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideInterfaceSecondFactory implements Factory<ApiInterfaceSecond> {
  /**
   * The module whose provideInterfaceSecond method builds the value; it is fixed at construction
   * and used by every get() call.
   */
  private final AppModule module;

  public AppModule_ProvideInterfaceSecondFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiInterfaceSecond get() {
    // Nothing is cached here, so each call asks the module for a value again.
    return provideInterfaceSecond(module);
  }

  public static AppModule_ProvideInterfaceSecondFactory create(AppModule module) {
    return new AppModule_ProvideInterfaceSecondFactory(module);
  }

  public static ApiInterfaceSecond provideInterfaceSecond(AppModule instance) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideInterfaceSecond());
  }
}
