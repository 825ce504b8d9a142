/*
 * Holds a series' details for its screen and fetches episode sources into shared preferences.
 * Details load only until a Success is held. Each episode request first stores a loading marker,
 * and later stores the source flow's final value. addHistory saves played titles through the
 * database repository.
 */
package com.qualerio.clvplex.presentation.screen.details

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.data.repository.AppRepositorySecond
import com.qualerio.clvplex.data.repository.DatabaseRepo
import com.qualerio.clvplex.database.entities.HistoryEntity
import com.qualerio.clvplex.domain.model.SeriesDetailsResponse
import com.qualerio.clvplex.util.storeVideoSource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SeriesDetailsScreenViewModel @Inject constructor(
    private val appRepo: AppRepositorySecond,
    private val dbRepo: DatabaseRepo
) : ViewModel() {
    private val _details = MutableStateFlow<Resource<SeriesDetailsResponse>>(Resource.Loading)
    val details: StateFlow<Resource<SeriesDetailsResponse>> = _details

    // Coming back from a player keeps the details already loaded.
    fun fetchDetails(id: Int) {
        // Only a Success stops a reload; while Loading or after an Error, every call starts
        // another collector.
        if (_details.value is Resource.Success) return
        viewModelScope.launch { appRepo.getSeriesDetails(id).collect { _details.value = it } }
    }

    // The source counts as missing until the server has answered.
    fun fetchEpisodeSource(id: Int, season: Int, episode: Int, mPref: SharedPreferences) {
        mPref.storeVideoSource(Resource.Loading)
        // last() suspends until the flow completes, so intermediate values never reach the
        // preferences; earlier requests keep running.
        viewModelScope.launch { mPref.storeVideoSource(appRepo.getEpisodeSource(id, season, episode).last()) }
    }

    fun addHistory(history: HistoryEntity) {
        viewModelScope.launch { dbRepo.addHistory(history) }
    }
}
