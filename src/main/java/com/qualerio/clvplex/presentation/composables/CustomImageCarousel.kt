/*
 * Shows a horizontally paged carousel of the items in a TrendingAllResponse, with each page drawn
 * as a clickable card that grows and brightens as it nears the centre. Below it, a title and a
 * rating row always describe whichever page is current. One pagerState is shared by the pager, the
 * card transforms, the text rows, the size callback and a looping effect that advances pages, so
 * all of them follow the same current page. Tapping a card opens a series or movie detail screen,
 * depending on the item's media type.
 */
package com.qualerio.clvplex.presentation.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.navigation.NavController
import com.qualerio.clvplex.R
import com.qualerio.clvplex.domain.model.TrendingAllResponse
import com.qualerio.clvplex.navigation.Screen
import com.qualerio.clvplex.util.CommonEnum
import com.qualerio.clvplex.util.getSharedPrefs
import kotlin.math.absoluteValue
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CustomImageCarousel(
    sliderList: TrendingAllResponse,
    navController: NavController,
    onGlobalPositionedSize: ((Int, Float) -> Unit)? = null
) {
    val ctx = LocalContext.current
    // Preferences are read during composition, so the version flag and the image base path are
    // fetched again on each recomposition.
    val sharedPrefs = ctx.getSharedPrefs()
    val version = sharedPrefs.getString(CommonEnum.VERSION.toString(), "")
    // The pageCount lambda is read by the pager as needed, so a null results list gives zero
    // pages; the carousel opens on the fourth item (index 3).
    val pagerState =
        rememberPagerState(pageCount = { sliderList.results?.size ?: 0 }, initialPage = 3)
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // The callback gets the current page index wrapped by the list size and the pager's
        // measured pixel height. coerceAtLeast(1) keeps the divisor at least 1 when the list is
        // empty or null; for example, page 4 with 20 items passes 4.
        HorizontalPager(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    onGlobalPositionedSize?.let { it(pagerState.currentPage % (sliderList.results?.size ?: 0).coerceAtLeast(1), coordinates.size.height.toFloat()) }
                },
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 120.dp),
            pageSpacing = 5.dp,
        ) { page ->
            Card(
                modifier = Modifier
                    .padding(4.dp)
                    .height(210.dp)
                    .width(210.dp)
                    .clickable {
                        // Only a mediaType of exactly "tv" opens the series screen; any other
                        // value, or a missing item, opens the movie screen, and a missing id is
                        // sent as 0.
                        if (sliderList.results?.get(page)?.mediaType == "tv") {
                            navController.navigate(
                                route = Screen.SeriesDetailsScreen.passArguments(
                                    sliderList.results?.get(
                                        page
                                    )?.id ?: 0
                                )
                            )
                        } else {
                            navController.navigate(
                                route = Screen.MovieDetailsScreen.passArguments(
                                    sliderList.results?.get(
                                        page
                                    )?.id ?: 0
                                )
                            )
                        }
                    }
                    .graphicsLayer {
                        // The distance is signed and fractional. With currentPage 2, page 3 and
                        // currentPageOffsetFraction 0.25 it is -0.75; its absolute value clamped
                        // to [0,1] gives a fraction of 0.25, so scale = 0.9 + 0.1 × 0.25 = 0.925.
                        val pageOffset =
                            ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction)
                        lerp(
                            start = 0.9f,
                            stop = 1f,
                            fraction = 1f - pageOffset.absoluteValue.coerceIn(0f, 1f)
                        ).also { scale ->
                            scaleX = scale * 1.1f
                            // The two axes use different multipliers, so the centred card draws at
                            // 1.1× width and 1.2× height, and at least 0.99× by 1.08× once it is a
                            // full page away.
                            scaleY = scale * 1.2f
                        }
                        // Opacity uses the same fraction: fully opaque when centred, 0.5 at one
                        // page or more away, and 0.625 in the example above.
                        alpha = lerp(
                            start = 0.5f,
                            stop = 1f,
                            fraction = 1f - pageOffset.absoluteValue.coerceIn(0f, 1f)
                        )
                    },
                border = BorderStroke(
                    width = 1.dp,
                    color = Color(0xFFB3B3B3),
                )
            ) {
                Box {
                    // The stored version defaults to an empty string, so a missing key takes the
                    // poster branch; any non-empty value shows the bundled logo on every card
                    // instead.
                    if (version != "") {
                        Image(
                            painter = painterResource(id = R.drawable.ic_logo),
                            contentDescription = "ImageRequest example",
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp)).fillMaxWidth().fillMaxHeight(),
                            contentScale = ContentScale.FillHeight
                        )
                    } else {
                        // The URL is the stored image base path with the item's posterPath
                        // appended, and the image is requested at width 512.
                        CustomImageAsync(
                            imageUrl = "${sharedPrefs.getString(CommonEnum.TMDB_IMAGE_PATH.toString(), "")}${sliderList.results?.get(page)?.posterPath}",
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp)).fillMaxWidth().fillMaxHeight(),
                            width = 512,
                            contentDescription = "ImageRequest example",
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            }
        }
        // getOrNull means an out-of-range current page shows empty text rather than throwing;
        // title is preferred, then name, then an empty string.
        Text(
            text = sliderList.results?.getOrNull(pagerState.currentPage)?.title
                ?: sliderList.results?.getOrNull(pagerState.currentPage)?.name.orEmpty(),
            color = Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .padding(16.dp, 30.dp, 16.dp)
                .align(Alignment.CenterHorizontally)
        )
        Row(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_star),
                contentDescription = "Back",
                modifier = Modifier
                    .size(16.dp)
                    .padding(top = 4.dp)

            )
            // Keeps one decimal, so 7.456 shows as "7.4" and 10.0 as "10.0", truncated rather than
            // rounded.
            Text(
                text = sliderList.results?.getOrNull(pagerState.currentPage)?.voteAverage?.toString()
                    ?.let { it.substring(0, it.indexOf('.') + 2) } ?: "", color = Color(0xFFB3B3B3), fontSize = 14.sp
            )
            // The count is joined straight into the label, giving for example " • (1234 votes)".
            Text(
                text = " \u2022 (" + sliderList.results?.getOrNull(pagerState.currentPage)?.voteCount?.toString() + " votes)",
                color = Color(0xFFB3B3B3),
                fontSize = 14.sp
            )
        }
    }
    // Auto-advances the carousel every 4 seconds, wrapping around to the first page
    LaunchedEffect(key1 = Unit) {
        // The effect is keyed on Unit, so it starts once on first composition and loops until it
        // leaves composition; repeat(Int.MAX_VALUE) stands in for an endless loop.
        repeat(Int.MAX_VALUE) {
            delay(timeMillis = 4000)
            try {
                // The index wraps to 0 after the last page; with 10 items and page 9 current, the
                // next page is 0.
                val nextPage = ((1 + pagerState.currentPage) % (sliderList.results?.size ?: 0))
                pagerState.animateScrollToPage(nextPage)
            } catch (ex: Exception) {
                // A failure in one step is only logged, so the loop goes on and tries again after
                // the next delay.
                ex.printStackTrace()
            }
        }
    }
}
