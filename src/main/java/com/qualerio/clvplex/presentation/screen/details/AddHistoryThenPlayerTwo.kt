/*
 * Follows the same flow as the player-one callback but passes 2 as the second route argument to
 * the player screen, and writes the history entry before hiding the bottom sheet and dialog. No
 * video source is checked here; the player screen receives only the movie id and that number.
 */
package com.qualerio.clvplex.presentation.screen.details

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.qualerio.clvplex.database.entities.HistoryEntity
import com.qualerio.clvplex.domain.model.DetailsResponse
import com.qualerio.clvplex.navigation.Screen

/**
 * Adds the movie to history, closes the sheet and dialog and opens player 2.
 */
class AddHistoryThenPlayerTwo(
    private val viewModel: MovieDetailsScreenViewModel,
    private val movie: DetailsResponse,
    private val currentDate: String,
    private val json: String,
    private val navController: NavController,
    private val showBottomSheetState: MutableState<Boolean>,
    private val showDialogState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        viewModel.addHistory(
            HistoryEntity(
                id = movie.id.toString() ,
                title = movie.title.toString() ,
                type =  "movie" ,
                timestamp = currentDate,
                imdbId = movie.posterPath.toString() ,
                releaseDate = if (movie.releaseDate?.length!! >= 4) {
                    // Trims the date to its year, so "2019-03-01" is saved as "2019".
                    movie.releaseDate.toString().substring(0, 4)
                } else {
                    movie.releaseDate.toString()
                } ,
                country = (movie.productionCountries
                    ?.getOrNull(0)
                    ?.name ?: "") ,
                actor = json
            )
        )
        showBottomSheetState.value = false
        showDialogState.value = false
        // movie.id falls back to 0 when null, so the route always gets an integer.
        navController.navigate(Screen.PlayerScreen.passArguments(movie.id ?: 0, 2))
    }
}
