/*
 * Exposes the database history as a state that starts as an empty list. With
 * SharingStarted.Eagerly, it collects from creation until the ViewModel is cleared.
 */
package com.qualerio.clvplex.presentation.screen.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualerio.clvplex.data.repository.DatabaseRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

@HiltViewModel
class HistoryScreenViewModel @Inject constructor(dbRepo: DatabaseRepo) : ViewModel() {
    // Newest first, as the DAO orders them.
    val history = dbRepo.getHistory().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
