/*
 * Renders the home screen's horizontal-list content: poster cards for trending movies and series,
 * and a full popular-movies section driven by network state. Each card is a clickable poster box
 * with an HD badge drawn over it, followed by a title capped at two lines. The version string and
 * the SharedPreferences instance are passed unchanged from section to card. Preferences supply the
 * image base path that is put in front of each poster path. Clicks go to navigation actions built
 * from the NavController and the item's result.
 */
package com.qualerio.clvplex.presentation.screen.home

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.qualerio.clvplex.R
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.domain.model.PopularMovieResponse
import com.qualerio.clvplex.domain.model.TrendingMovieResponse
import com.qualerio.clvplex.domain.model.TrendingSeriesResponse
import com.qualerio.clvplex.presentation.composables.AnimatedPreloader
import com.qualerio.clvplex.presentation.composables.CustomImage
import com.qualerio.clvplex.presentation.composables.CustomImageAsync
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.background_Black_70
import com.qualerio.clvplex.ui.theme.loading_Orange
import com.qualerio.clvplex.util.CommonEnum

/**
 * Holds one trending movie plus the shared navigation and image settings. The card is a
 * LazyItemScope extension, so it can only be drawn inside a lazy list item, as
 * HomeScreenRowContent does with with(...).
 */
internal class HomeScreenItemContent(
    private val result: TrendingMovieResponse.Result?,
    private val controller: NavController,
    private val version: String,
    private val preferences: SharedPreferences
) {
    /**
     * Each card is a fixed 280 dp column. The 10 dp end padding is the only gap between
     * neighbouring cards, because the trending LazyRow sets no item spacing.
     */
    @Composable
    fun LazyItemScope.Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp)
                .background(color = Color.Transparent)
                .padding(end = 10.dp)
        ) {
            // Only the 135x180 dp poster box is clickable, and the title below it is not. A tap
            // runs the handler that NavigateToMovieDetails builds from controller and the result,
            // which may be null.
            Box(
                modifier = Modifier
                    .width(135.dp)
                    .height(180.dp)
                    .clickable(onClick = NavigateToMovieDetails(controller, result))
            ) {
                // A non-empty version shows the app logo instead of the remote poster
                if (version != "") {
                    // Both branches fill the box width. The remote branch builds its URL by
                    // putting the base path stored under CommonEnum.TMDB_IMAGE_PATH (or "" if
                    // unset) before result?.posterPath. For example, base "B" and poster path
                    // "/p.jpg" give "B/p.jpg". That image is requested at width 512 and stretched
                    // with FillBounds.
                    CustomImage(
                        imageRes = R.drawable.ic_logo,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp)),
                        contentDescription = "ImageRequest example"
                    )
                } else CustomImageAsync(
                    imageUrl = preferences.getString(
                        CommonEnum.TMDB_IMAGE_PATH.toString(), ""
                    ) + result?.posterPath,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp)),
                    contentDescription = "poster",
                    contentScale = ContentScale.FillBounds,
                    width = 512
                )
                // The badge is declared after the image, so it draws on top, pinned to the
                // top-left corner. Padding comes before clip and background, so the visible dark
                // area is 30x20 dp, inset 5 dp from the poster's corner.
                Box(
                    modifier = Modifier
                        .width(35.dp)
                        .height(25.dp)
                        .padding(start = 5.dp, top = 5.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .align(Alignment.TopStart)
                        .background(color = background_Black_70)
                ) {
                    CustomText(
                        text = "HD",
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center)
                    )
                }
            }
            // The title is 130 dp wide, 5 dp narrower than the poster, and is cut to two lines
            // with an ellipsis. It shows "Error" when the result or its title is null.
            CustomText(
                text = result?.title ?: "Error",
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                fontSize = 12.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .width(130.dp)
                    .padding(
                        start = 6.dp,
                        end = 6.dp,
                        top = 5.dp,
                        bottom = 0.dp
                    )
                    .align(alignment = Alignment.Start)
            )
        }
    }
}

/**
 * Lazy-list item body as a class: the Compose compiler does not lower a class that implements a
 * composable function type, so callers invoke it with their item's scope.
 */
internal class HomeScreenPopularMoviesContent(
    private val networkState: State<Resource<PopularMovieResponse>>,
    private val navController: NavController,
    private val version: String,
    private val preferences: SharedPreferences
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Reading networkState.value during composition lets a new Resource recompose this item and
     * switch between the progress bar, the section and the preloader. The body does not use
     * itemScope.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Any Resource other than Loading, Success or Error composes nothing.
        when (val result = networkState.value) {
            is Resource.Loading -> {
                // While loading, a 2 dp orange progress line sits at the bottom of a box that
                // fills the available space.
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .align(Alignment.BottomCenter),
                        color = loading_Orange
                    )
                }
            }
            is Resource.Success -> {
                // The when subject is smart-cast, which exposes data. The whole response goes to
                // MovieRow, which returns the LazyRow's content.
                val popularMovieDetail = result.data
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Transparent),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    CustomText(
                        text = "Popular Movies",
                        modifier = Modifier.padding(start = 16.dp),
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 16.sp
                    )
                    // Only this text is clickable. NavigateToMovieAction receives just the
                    // NavController, so the click carries no movie.
                    CustomText(
                        text = "View all",
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .clickable(onClick = NavigateToMovieAction(navController)),
                        color = loading_Orange,
                        fontSize = 16.sp
                    )
                }
                // The list is 240 dp high with 10 dp of content padding on every side. MovieRow
                // gets the same version and preferences this section received.
                LazyRow(
                    modifier = Modifier
                        .height(240.dp)
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(10.dp),
                    content = MovieRow(popularMovieDetail, navController,version,preferences)
                )
            }
            is Resource.Error -> {
                // On error, AnimatedPreloader fills the available space in place of the header and
                // list.
                Box(
                    modifier = Modifier
                        .fillMaxSize()) {
                    AnimatedPreloader()
                }
            }
            else -> {}
        }
    }
}

/**
 * Draws one poster card. A non-empty version swaps every poster for the logo, and the title still
 * comes from result either way.
 */
@Composable
internal fun LazyItemScope.HomeScreenSeriesItemContent(
    result: TrendingSeriesResponse.Result,
    navController: NavController,
    version: String,
    preferences: SharedPreferences
) {
    // This uses the same 280 dp column and 10 dp end gap as the movie card. Here result is
    // non-null, so the poster path and title are read without safe calls.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(280.dp)
            .background(Color.Transparent)
            .padding(end = 10.dp),
    ) {
        // The box is 130 dp wide, matching the title width. Clicks use SeriesDetailsAction, built
        // from the NavController and this series result.
        Box(
            modifier = Modifier
                .width(130.dp)
                .height(180.dp)
                .clickable(
                    onClick = SeriesDetailsAction(navController, result)
                )
        ) {

            // A non-empty version shows the app logo instead of the poster
            if (version != "") {
                // The logo fills the box inside 8 dp padding and is not clipped, unlike the movie
                // card's clipped full-width logo.
                CustomImage(imageRes = R.drawable.ic_logo, modifier = Modifier.fillMaxSize().padding(8.dp), contentDescription = "logo")
            } else {
                // The URL is the stored base path followed by posterPath. The image is inset 6 dp,
                // then stretched with FillBounds over what is left.
                CustomImageAsync(
                    "${preferences.getString(CommonEnum.TMDB_IMAGE_PATH.toString(), "")}${result.posterPath}",
                    Modifier.fillMaxSize().padding(6.dp),
                    ContentScale.FillBounds,
                    512,
                    "ImageRequest example"
                )
            }

            Box(
                modifier = Modifier
                    .width(35.dp)
                    .height(25.dp)
                    .padding(start = 5.dp, top = 5.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .align(Alignment.TopStart)
                    .background(background_Black_70)
            ) {
                // This badge text sets no TextAlign or full width and is centred only by
                // align(Center). Its visible area is the same 30x20 dp as the movie badge.
                CustomText(
                    text = "HD",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }

        // Series cards show name rather than title, with "Error" when name is null.
        CustomText(
            text = result.name ?: "Error",
            color = Color.White,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .width(130.dp)
                .padding(top = 5.dp, start = 6.dp, end = 6.dp)
                .align(Alignment.Start),
            fontWeight = FontWeight.SemiBold,
            fontSize = 12.sp
        )
    }
}
