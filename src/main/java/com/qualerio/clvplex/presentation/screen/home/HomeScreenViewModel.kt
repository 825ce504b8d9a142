/*
 * Turns six repository flows into StateFlows for the home screen. Each one starts as
 * Resource.Loading. SharingStarted.Eagerly begins collecting as soon as the ViewModel is built,
 * whether or not any UI is collecting. Collection stops only when viewModelScope is cancelled.
 */
package com.qualerio.clvplex.presentation.screen.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.data.repository.AppRepositorySecond
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/**
 * Fetches each home section once, when the screen first asks for this ViewModel.
 */
@HiltViewModel
class HomeScreenViewModel @Inject constructor(appRepo: AppRepositorySecond) : ViewModel() {
    /**
     * Reading these fields again, on recomposition or after rotation, returns the cached latest
     * value from the one upstream collection rather than calling the repository again.
     */
    val settings = appRepo.getSettings().stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading)
    val trendingAll = appRepo.getTrendingAll().stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading)
    val trendingMovies = appRepo.getTrendingMovies().stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading)
    val trendingSeries = appRepo.getTrendingSeries().stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading)
    val popularMovies = appRepo.getPopularMovies().stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading)
    val popularTv = appRepo.getPopularTv().stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading)
}
