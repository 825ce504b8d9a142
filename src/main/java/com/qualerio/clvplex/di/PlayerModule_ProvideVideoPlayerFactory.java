/*
 * Creates a media3 Player from the Application: get() resolves the Application through the held
 * provider and passes it to the static provideVideoPlayer, which calls the singleton PlayerModule
 * object and rejects a null result.
 */
package com.qualerio.clvplex.di;

import android.app.Application;

import androidx.media3.common.Player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class PlayerModule_ProvideVideoPlayerFactory implements Factory<Player> {
  private final Provider<Application> appProvider;

  public PlayerModule_ProvideVideoPlayerFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Player get() {
    // Each get() calls the module again; this class keeps no Player, whatever scope the annotation
    // records.
    return provideVideoPlayer(appProvider.get());
  }

  public static PlayerModule_ProvideVideoPlayerFactory create(Provider<Application> appProvider) {
    return new PlayerModule_ProvideVideoPlayerFactory(appProvider);
  }

  public static Player provideVideoPlayer(Application app) {
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideVideoPlayer(app));
  }
}
