/*
 * Keeps one series list for the series screen. fetchSeries picks a repository flow by its argument
 * and copies each Resource that flow emits into a state flow that the screen observes. Observers
 * see Loading until the first emission arrives.
 */
package com.qualerio.clvplex.presentation.screen.series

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
class SeriesScreenViewModel @Inject constructor(private val appRepo: AppRepositorySecond) : ViewModel() {
    private val _series = MutableStateFlow<Resource<TrendingSeriesResponse>>(Resource.Loading)
    val series: StateFlow<Resource<TrendingSeriesResponse>> = _series

    // 0 lists the popular series, 1 the trending ones, as the home rows' "View all" pass them.
    fun fetchSeries(comicId: Int) {
        // The collection runs in viewModelScope, so it ends when the ViewModel is cleared. Any id
        // other than 1, not only 0, gets the popular list.
        viewModelScope.launch {
            (if (comicId == 1) appRepo.getTrendingSeries() else appRepo.getPopularTv())
                .collect { _series.value = it }
        }
    }
}
