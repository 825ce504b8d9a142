/*
 * Constructs PlayerViewModel instances, resolving their Player dependency through the held
 * provider at each get() call and passing it straight to the constructor.
 */
package com.qualerio.clvplex.player;

import androidx.media3.common.Player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<Player> playerProvider;

  public PlayerViewModel_Factory(Provider<Player> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public PlayerViewModel get() {
    return newInstance(playerProvider.get());
  }

  public static PlayerViewModel_Factory create(Provider<Player> playerProvider) {
    return new PlayerViewModel_Factory(playerProvider);
  }

  /**
   * Static entry point that builds a view model from an already resolved Player, without going
   * through a provider.
   */
  public static PlayerViewModel newInstance(Player player) {
    return new PlayerViewModel(player);
  }
}
