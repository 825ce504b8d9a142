/*
 * Closes the details screen's bottom sheet and dialog, records the series in viewing history
 * through the view model, then navigates to the series player. The action runs as a plain
 * no-argument callback. The history entry is handed to addHistory before navigation starts.
 */
package com.qualerio.clvplex.presentation.screen.details

import android.content.SharedPreferences

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.qualerio.clvplex.database.entities.HistoryEntity
import com.qualerio.clvplex.domain.model.SeriesDetailsResponse
import com.qualerio.clvplex.navigation.Screen

internal class AddHistoryAndPlayAction(
    private val viewModel: SeriesDetailsScreenViewModel,
    private val movie: SeriesDetailsResponse,
    private val currentDate: String,
    private val json: String,
    private val navController: NavController,
    private val selectedSeason: MutableState<String>,
    private val mPref: SharedPreferences,
    private val showBottomSheet: MutableState<Boolean>,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Close the bottom sheet and the dialog
        showBottomSheet.value = false
        showDialog.value = false

        val airDate = movie.firstAirDate!!
        // Keeps the first four characters as the year, so "2019-05-03" gives "2019", and keeps
        // shorter strings whole. A null firstAirDate throws at the line above.
        val year = if (airDate.length >= 4) airDate.substring(0, 4) else airDate
        // Takes the first production country's name, or "" when the list is null or empty.
        val country = movie.productionCountries?.getOrNull(0)?.name ?: ""

        val historyEntity = HistoryEntity(
            0,
            movie.id.toString(),
            movie.name.toString(),
            "tv",
            currentDate,
            movie.posterPath.toString(),
            year,
            country,
            json
        )
        viewModel.addHistory(historyEntity)

        navController.navigate(
            Screen.SeriesPlayerScreen.passArguments(
                movie.id ?: 0,
                selectedSeason.value.toInt(),
                            mPref.getInt("my_key", 0),
                2
            )
        )
    }
}
