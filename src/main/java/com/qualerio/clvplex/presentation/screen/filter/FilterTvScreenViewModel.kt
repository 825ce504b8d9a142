/*
 * Exposes filtered series as a Resource state that starts as Loading and follows every emission of
 * the repository flow.
 */
package com.qualerio.clvplex.presentation.screen.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.data.repository.AppRepositorySecond
import com.qualerio.clvplex.domain.model.TrendingSeriesResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FilterTvScreenViewModel @Inject constructor(private val appRepo: AppRepositorySecond) : ViewModel() {
    private val _series = MutableStateFlow<Resource<TrendingSeriesResponse>>(Resource.Loading)
    val series: StateFlow<Resource<TrendingSeriesResponse>> = _series

    /**
     * Each call launches a new collector and leaves earlier ones running, so two calls can both
     * write into series.
     */
    fun fetchSeries(filterType: Int) {
        viewModelScope.launch {
            appRepo.getFilteredSeries(filterType).collect { _series.value = it }
        }
    }
}
