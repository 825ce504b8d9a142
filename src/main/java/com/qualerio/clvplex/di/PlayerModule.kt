/*
 * Gives each ViewModel its own ExoPlayer, built on the application context; PlayerViewModel
 * releases it in onCleared.
 */
package com.qualerio.clvplex.di

import android.app.Application
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object PlayerModule {
    @Provides
    @ViewModelScoped
    fun provideVideoPlayer(app: Application): Player = ExoPlayer.Builder(app).build()
}
