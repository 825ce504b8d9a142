/*
 * Shows a search bar that stays expanded and lists the search results as a grid of poster tiles.
 * Each tile opens the movie or series details screen. The query and a loading flag are local,
 * saveable state. Pressing the keyboard search action or the search icon sets the flag and calls
 * the view model's fetchTopRatedMovie. The view model's searchFlow drives the content area: a
 * Success state draws the result grid and an Error state draws a message. Both of these clear the
 * flag. SearchItem reads a version value and an image base path from shared preferences to decide
 * what each tile shows.
 */
package com.qualerio.clvplex.presentation.screen.search

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.SearchBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.qualerio.clvplex.R
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.domain.model.SearchResponse
import com.qualerio.clvplex.navigation.Screen
import com.qualerio.clvplex.presentation.composables.CustomImage
import com.qualerio.clvplex.presentation.composables.CustomImageAsync
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.background_Black_70
import com.qualerio.clvplex.ui.theme.loading_Orange
import com.qualerio.clvplex.util.CommonEnum
import com.qualerio.clvplex.util.getSharedPrefs
import java.util.Locale

@Composable
fun SearchScreen(
    navHostController: NavHostController,
    viewModel: SearchViewModel = hiltViewModel(),
) {
    // rememberSaveable keeps the typed text when the activity is recreated. Plain remember would
    // empty the bar on rotation.
    var searchQuery by rememberSaveable { mutableStateOf("") }
    // collectAsState recomposes the screen each time the view model emits a new Resource.
    val searchNetworkState by viewModel.searchFlow.collectAsState()
    // The Loading branch below draws nothing, so this flag alone controls the progress strip. It
    // turns on when a search is submitted and off when a Success or Error state is drawn.
    var isLoading by rememberSaveable { mutableStateOf(false) }

    // active is fixed at true and onActiveChange ignores its argument, so the bar never collapses
    // and its content slot is always shown.
    SearchBar(
        modifier = Modifier.background(Color.Red),
        query = searchQuery, onQueryChange = { searchQuery = it },
        onSearch = {
            isLoading = true
            viewModel.fetchTopRatedMovie(searchQuery)
        },
        active = true,
        onActiveChange = {},
        enabled = true,
        placeholder = { Text("Movies, TV Series & More") },
        leadingIcon = {
            Icon(
                modifier = Modifier.clickable {
                    // The back arrow in the bar pops this screen off the navigation stack.
                    navHostController.popBackStack()
                },
                imageVector = Icons.Default.KeyboardArrowLeft,
                contentDescription = "back"
            )
        },
        trailingIcon = {
            Icon(
                modifier = Modifier.clickable {
                    // This repeats the onSearch handler, so tapping the icon and pressing the
                    // keyboard action send the same request.
                    isLoading = true
                    viewModel.fetchTopRatedMovie(searchQuery)
                },
                imageVector = Icons.Default.Search,
                contentDescription = null
            )
        },
        content = {
            if (isLoading) {
                // The full-size Box lets the 2dp progress strip align to the top centre above the
                // results.
                Box(modifier = Modifier.fillMaxSize()) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .align(Alignment.TopCenter),
                        color = loading_Orange
                    )
                }
            }

            when (val resource = searchNetworkState) {
                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    // The flag is cleared while the result is being composed, so the progress
                    // strip goes away on the next recomposition.
                    isLoading = false
                    val data = resource.data
                    // Adaptive(128.dp) fits as many columns as there is room for at a minimum of
                    // 128dp each. For example, a 400dp-wide screen gets three columns.
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(128.dp),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        // Every index gets a grid slot. An entry that is null, has a null
                        // mediaType, or has a type other than "movie" or "tv" composes nothing,
                        // because the nullable equals returns false for it.
                        items(data.results!!.size) {
                            if (data.results[it]?.mediaType.equals("movie", ignoreCase = true)) {
                                SearchItem(result = data.results[it]!!, navController = navHostController)
                            } else if (data.results[it]?.mediaType.equals("tv", ignoreCase = true)) {
                                SearchItem(result = data.results[it]!!, navController = navHostController)
                            }
                        }

                    }
                }

                is Resource.Error -> {
                    // The flag is cleared here as well, so a failed search stops the progress
                    // strip and shows the message instead.
                    isLoading = false
                    Box(modifier = Modifier.fillMaxSize()) {
                        CustomText(
                            text = "No data found",
                            color = Color.White,
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 16.sp,
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                    }
                }

                else -> {

                }
            }
        }
    )
}

@Composable
fun SearchItem(result: SearchResponse.Result, navController: NavController) {
    // Preferences are read on each composition of a tile, not once per screen.
    val sharedPrefs: SharedPreferences = LocalContext.current.getSharedPrefs()
    // When the key is missing, this defaults to an empty string. That sends the tile to the poster
    // branch below.
    val version = sharedPrefs.getString(CommonEnum.VERSION.toString(), "")
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(190.dp)
            .background(Color.Transparent)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clickable {
                    // Anything other than "movie", compared without regard to case, goes to series
                    // details. From the grid, that can only be "tv".
                    if (result.mediaType
                            .equals("movie", ignoreCase = true)
                    ) {
                        // A missing id is passed on as 0.
                        navController.navigate(
                            Screen.MovieDetailsScreen.passArguments(result.id ?: 0)
                        )
                    } else {
                        navController.navigate(
                            Screen.SeriesDetailsScreen.passArguments(result.id ?: 0)
                        )
                    }
                }
        ) {
            // A non-empty stored version replaces the remote poster with the bundled logo.
            if (version != "") {
                CustomImage(
                    imageRes = R.drawable.ic_logo,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(6.dp),
                    contentDescription = "ImageRequest example"
                )
            } else {
                // The image URL is the stored base path with the result's posterPath appended
                // directly, with no separator added.
                CustomImageAsync(
                    imageUrl = "${sharedPrefs.getString(CommonEnum.TMDB_IMAGE_PATH.toString(), "")}${result.posterPath}",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(6.dp),
                    contentScale = ContentScale.FillBounds,
                    512,
                    contentDescription = "poster",
                )
            }
            // This is the small media-type badge in the tile's top-left corner. Padding comes
            // before clip and background, so the rounded dark fill sits inside the 5dp offset.
            Box(
                modifier = Modifier
                    .width(35.dp)
                    .height(25.dp)
                    .padding(
                        start = 5.dp,
                        top = 5.dp
                    )
                    .clip(RoundedCornerShape(6.dp))
                    .align(Alignment.TopStart)
                    .background(
                        background_Black_70
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Only the first character is upper-cased, so "movie" becomes "Movie" and "tv"
                // becomes "Tv". Locale.ROOT keeps the result the same on every device locale. The
                // grid only passes items whose mediaType matched "movie" or "tv", so the value is
                // non-null here.
                val mediaType = result.mediaType!!.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.ROOT
                    ) else it.toString()
                }
                // The label is centred within the badge.
                CustomText(
                    text = mediaType,
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}
