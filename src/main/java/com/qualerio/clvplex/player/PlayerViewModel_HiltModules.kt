package com.qualerio.clvplex.player

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap
import dagger.hilt.codegen.OriginatingElement
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import dagger.multibindings.StringKey

/**
 * The modules Hilt's processor would generate for PlayerViewModel: its key joins the set of known
 * ViewModels, and its binding makes the factory create it.
 */
@OriginatingElement(topLevelClass = PlayerViewModel::class)
class PlayerViewModel_HiltModules private constructor() {
    @Module
    @InstallIn(ViewModelComponent::class)
    abstract class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.qualerio.clvplex.player.PlayerViewModel")
        @HiltViewModelMap
        abstract fun binds(vm: PlayerViewModel): ViewModel
    }

    @Module
    @InstallIn(ActivityRetainedComponent::class)
    object KeyModule {
        @JvmStatic
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        fun provide(): String = "com.qualerio.clvplex.player.PlayerViewModel"
    }
}
