/*
 * Keeps the popular and trending movie lists as StateFlows that start at Resource.Loading.
 * fetchMovies picks one by comicId and copies each Resource the matching repository flow emits
 * into it, for MovieScreen to collect.
 */
package com.qualerio.clvplex.presentation.screen.movie

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.data.repository.AppRepositorySecond
import com.qualerio.clvplex.domain.model.PopularMovieResponse
import com.qualerio.clvplex.domain.model.TrendingMovieResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MovieScreenViewModel @Inject constructor(private val appRepo: AppRepositorySecond) : ViewModel() {
    /**
     * Each list is a private MutableStateFlow behind a read-only StateFlow, so only this ViewModel
     * writes to it.
     */
    private val _popular = MutableStateFlow<Resource<PopularMovieResponse>>(Resource.Loading)
    val popular: StateFlow<Resource<PopularMovieResponse>> = _popular
    private val _trending = MutableStateFlow<Resource<TrendingMovieResponse>>(Resource.Loading)
    val trending: StateFlow<Resource<TrendingMovieResponse>> = _trending

    // 0 loads the popular movies, 1 the trending ones, as the home rows' "View all" pass them.
    fun fetchMovies(comicId: Int) {
        // Any comicId other than 1 takes the popular branch. The collection runs in viewModelScope
        // until the ViewModel is cleared.
        viewModelScope.launch {
            if (comicId == 1) appRepo.getTrendingMovies().collect { _trending.value = it }
            else appRepo.getPopularMovies().collect { _popular.value = it }
        }
    }
}
