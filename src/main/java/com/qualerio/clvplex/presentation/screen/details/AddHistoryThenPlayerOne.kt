/*
 * Records the movie in the watch history and opens the player screen with 1 as the second route
 * argument, for use as a () -> Unit callback. Unlike the Media3 path it does not check the stored
 * video source, and it hides the bottom sheet and dialog before the history write rather than
 * after it.
 */
package com.qualerio.clvplex.presentation.screen.details

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.qualerio.clvplex.database.entities.HistoryEntity
import com.qualerio.clvplex.domain.model.DetailsResponse
import com.qualerio.clvplex.navigation.Screen

/**
 * Closes the sheet and dialog, adds the movie to history and opens player 1.
 */
class AddHistoryThenPlayerOne(
    private val viewModel: MovieDetailsScreenViewModel,
    private val movie: DetailsResponse,
    private val currentDate: String,
    private val json: String,
    private val navController: NavController,
    private val showBottomSheetState: MutableState<Boolean>,
    private val showDialogState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        showBottomSheetState.value = false
        showDialogState.value = false
        viewModel.addHistory(
            HistoryEntity(
                id = movie.id.toString() ,
                title = movie.title.toString() ,
                type =  "movie" ,
                timestamp = currentDate,
                imdbId = movie.posterPath.toString() ,
                releaseDate = if (movie.releaseDate?.length!! >= 4) {
                    // A release date like "2019-03-01" becomes "2019"; anything shorter than four
                    // characters is kept as is.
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
        // A null movie id is sent to the route as 0.
        navController.navigate(Screen.PlayerScreen.passArguments(movie.id ?: 0, 1))
    }
}
