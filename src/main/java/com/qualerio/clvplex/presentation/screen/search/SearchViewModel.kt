/*
 * Holds search results as one StateFlow that starts at Resource.Loading. It is filled from the
 * repository's search flow for each query passed to fetchTopRatedMovie.
 */
package com.qualerio.clvplex.presentation.screen.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.data.repository.AppRepositorySecond
import com.qualerio.clvplex.domain.model.SearchResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(private val appRepo: AppRepositorySecond) : ViewModel() {
    private val _searchFlow = MutableStateFlow<Resource<SearchResponse>>(Resource.Loading)
    val searchFlow: StateFlow<Resource<SearchResponse>> = _searchFlow

    // Searches movies and series alike; the name is the one the screen calls.
    fun fetchTopRatedMovie(query: String) {
        viewModelScope.launch {
            // Each Resource the repository emits replaces the current value, so the screen shows
            // that query's latest state.
            appRepo.search(query).collect { _searchFlow.value = it }
        }
    }
}
