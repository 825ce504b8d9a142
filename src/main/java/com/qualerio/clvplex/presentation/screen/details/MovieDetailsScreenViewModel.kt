/*
 * Loads a movie's details into observable state and, in parallel, its playback source into shared
 * preferences. fetchDetails first marks the source as loading, then starts two independent
 * coroutines. One copies every emission of the details flow into details; the other waits for the
 * source flow to finish and stores only its final value. addHistory records a played title in the
 * database in the background.
 */
package com.qualerio.clvplex.presentation.screen.details

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.data.repository.AppRepositorySecond
import com.qualerio.clvplex.data.repository.DatabaseRepo
import com.qualerio.clvplex.database.entities.HistoryEntity
import com.qualerio.clvplex.domain.model.DetailsResponse
import com.qualerio.clvplex.util.storeVideoSource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MovieDetailsScreenViewModel @Inject constructor(
    private val appRepo: AppRepositorySecond,
    private val dbRepo: DatabaseRepo
) : ViewModel() {
    private val _details = MutableStateFlow<Resource<DetailsResponse>>(Resource.Loading)
    val details: StateFlow<Resource<DetailsResponse>> = _details

    // The source counts as missing until the server has answered.
    fun fetchDetails(id: Int, mPref: SharedPreferences) {
        mPref.storeVideoSource(Resource.Loading)
        viewModelScope.launch { appRepo.getMovieDetails(id).collect { _details.value = it } }
        // last() waits for the flow to complete and throws NoSuchElementException if it emitted
        // nothing.
        viewModelScope.launch { mPref.storeVideoSource(appRepo.getMovieSource(id).last()) }
    }

    fun addHistory(history: HistoryEntity) {
        viewModelScope.launch { dbRepo.addHistory(history) }
    }
}
