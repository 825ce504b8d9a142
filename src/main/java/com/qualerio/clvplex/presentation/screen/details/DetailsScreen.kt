/*
 * Shows one movie's details and the path from Play to a chosen server. DetailsScreen fetches the
 * details for comicId and switches on the Resource it holds. On success it feeds DetailsContent
 * the poster, title, info lines and actions, and feeds ServerChoice the sheet and dialog flags.
 * Those remembered flags are shared state: the actions built here receive them, and ServerChoice
 * shows its sheet and dialog only while they are true.
 */
package com.qualerio.clvplex.presentation.screen.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.gson.Gson
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.presentation.composables.AnimatedPreloader
import com.qualerio.clvplex.presentation.composables.CustomImageAsync
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.background_Black
import com.qualerio.clvplex.ui.theme.loading_Orange
import com.qualerio.clvplex.util.CommonEnum
import com.qualerio.clvplex.util.getSharedPrefs
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The default view model comes from hiltViewModel(), scoped to the current ViewModelStoreOwner
 * such as the navigation entry, so it outlives recompositions.
 */
@Composable
fun DetailsScreen(navController: NavController, comicId: Int, viewModel: MovieDetailsScreenViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val mPref = context.getSharedPrefs()
    // collectAsState with no initial value needs a StateFlow; each new Resource it holds
    // recomposes the screen.
    val details by viewModel.details.collectAsState()
    // remember keeps these flags across recompositions but not across a configuration change, so
    // an open sheet or dialog closes after a rotation.
    val showBottomSheet = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    val isServerSelected = remember { mutableStateOf(false) }
    // Keyed on comicId: the fetch runs once per id, a new id cancels the old run and starts
    // another, and plain recompositions never fetch again.
    LaunchedEffect(comicId) { viewModel.fetchDetails(comicId, mPref) }
    // While this handler is active, the system back press no longer pops the screen by itself;
    // only the action from DetailsScreenInterstitial runs.
    BackHandler(onBack = DetailsScreenInterstitial(context, navController))

    // Loading shows a 2dp bar and Error shows the spinner without its message; only Success builds
    // the content.
    when (val resource = details) {
        is Resource.Loading -> LinearProgressIndicator(modifier = Modifier.fillMaxWidth().height(2.dp), color = loading_Orange)
        is Resource.Error -> AnimatedPreloader()
        is Resource.Success -> {
            val movie = resource.data
            // The whole details object, as JSON, goes to each server action alongside the object
            // itself.
            val json = Gson().toJson(movie)
            // Locale.ROOT keeps the digits fixed whatever the device language. The stamp is taken
            // on each recomposition of this branch, so it reflects the last one before a tap.
            val currentDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date())
            // The poster URL is the stored TMDB_IMAGE_PATH prefix followed by posterPath, and a
            // missing prefix becomes an empty string. For the lines, a releaseDate of the form
            // YYYY-MM-DD keeps its first 4 characters, and the first country's name follows; each
            // is empty when absent.
            DetailsContent(
                imageUrl = mPref.getString(CommonEnum.TMDB_IMAGE_PATH.toString(), "") + movie.posterPath,
                title = movie.title ?: "",
                lines = listOf(movie.releaseDate?.take(4) ?: "", movie.productionCountries?.getOrNull(0)?.name ?: ""),
                overview = movie.overview ?: "",
                onBack = DetailsScreenPopBack(navController),
                onPlay = ShowBottomSheetAction(showBottomSheet),
                onDownload = DownloadWithAd(context, mPref, movie),
                onInfo = listOf(DetailsScreenContentNoOpFirst, DetailsScreenContentNoOpSecond)
            )
            // The server actions appear as Server 1, 2 and 3 in this order. Each receives the
            // timestamp, the JSON and both flags, and only the first also receives the preferences
            // and the context.
            ServerChoice(
                showBottomSheet = showBottomSheet,
                showDialog = showDialog,
                onWatch = ShowInterstitialAction(isServerSelected, context, showBottomSheet, showDialog),
                onDownload = DownloadWithoutAd(context, mPref, movie),
                onDismissDialog = DetailsScreenNoOp,
                servers = listOf(
                    AddHistoryThenMedia3(mPref, context, viewModel, movie, currentDate, json, navController, showBottomSheet, showDialog),
                    AddHistoryThenPlayerOne(viewModel, movie, currentDate, json, navController, showBottomSheet, showDialog),
                    AddHistoryThenPlayerTwo(viewModel, movie, currentDate, json, navController, showBottomSheet, showDialog)
                )
            )
        }
    }
}

/**
 * Poster, title and info lines, with play and download, over two pages: the overview, then the
 * info lines again. onInfo holds the (empty) actions of the info lines.
 */
@Composable
internal fun DetailsContent(
    imageUrl: String,
    title: String,
    lines: List<String>,
    overview: String,
    onBack: () -> Unit,
    onPlay: () -> Unit,
    onDownload: (() -> Unit)?,
    onInfo: List<() -> Unit>,
    extra: @Composable () -> Unit = {}
) {
    // Two pages, one for each tab label below; adding a tab needs a matching page count and a
    // matching branch in the pager.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // Tab taps need a coroutine because page scrolling suspends. This scope is cancelled when
    // DetailsContent leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize().background(background_Black).verticalScroll(rememberScrollState())) {
        // padding comes before clickable, so only the icon answers taps and its 16dp margin does
        // not.
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "back",
            tint = Color.White,
            modifier = Modifier.padding(16.dp).clickable(onClick = onBack)
        )
        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
            // FillBounds stretches the poster to 130 by 180dp whatever its aspect ratio, and width
            // = 512 caps the decoded size.
            CustomImageAsync(
                imageUrl = imageUrl,
                modifier = Modifier.width(130.dp).height(180.dp),
                contentScale = ContentScale.FillBounds,
                width = 512,
                contentDescription = "poster"
            )
            Column(modifier = Modifier.padding(start = 12.dp)) {
                CustomText(text = title, fontWeight = FontWeight.Bold, fontSize = 20.sp)
                lines.forEachIndexed { index, line ->
                    CustomText(
                        text = line,
                        color = Color(0xFFB3B3B3),
                        fontSize = 14.sp,
                        modifier = Modifier.clickable(onClick = onInfo[index % onInfo.size])
                    )
                }
                Row {
                    Button(onClick = onPlay, modifier = Modifier.padding(top = 8.dp, end = 8.dp)) { Text("Play") }
                    // Download appears only when an action is given; null hides the button
                    // entirely.
                    if (onDownload != null) {
                        Button(onClick = onDownload, modifier = Modifier.padding(top = 8.dp)) { Text("Download") }
                    }
                }
            }
        }
        // An optional slot between the header and the tabs, empty by default.
        extra()
        Row(modifier = Modifier.padding(16.dp)) {
            // The tab for the current page is orange, and a tap runs the scroll returned by
            // PagerScrollToPage inside launch.
            listOf("Overview", "Info").forEachIndexed { index, tab ->
                CustomText(
                    text = tab,
                    color = if (pagerState.currentPage == index) loading_Orange else Color.White,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clickable { coroutineScope.launch { PagerScrollToPage(pagerState, index)() } }
                )
            }
        }
        // Page 0 shows the overview, and page 1 shows the non-empty info lines, one per row: ["",
        // "France"] becomes "France".
        HorizontalPager(state = pagerState) { page ->
            CustomText(
                text = if (page == 0) overview else lines.filter { it.isNotEmpty() }.joinToString("\n"),
                fontSize = 14.sp,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).clickable(onClick = ScreenOneEmptyAction)
            )
        }
    }
}

/**
 * The sheet that Play opens (watch or download) and the server dialog that watching leads to.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ServerChoice(
    showBottomSheet: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    onWatch: () -> Unit,
    onDownload: (() -> Unit)?,
    onDismissDialog: () -> Unit,
    servers: List<() -> Unit>
) {
    // Shown only while the flag is true; swiping the sheet away or tapping outside it clears the
    // flag.
    if (showBottomSheet.value) {
        ModalBottomSheet(onDismissRequest = { showBottomSheet.value = false }) {
            // onWatch decides what follows, and this button does not close the sheet.
            TextButton(onClick = onWatch, modifier = Modifier.fillMaxWidth()) { Text("Watch now") }
            if (onDownload != null) {
                TextButton(onClick = onDownload, modifier = Modifier.fillMaxWidth()) { Text("Download") }
            }
        }
    }
    // The dialog stays up while showDialog is true. A dismiss request only runs onDismissDialog,
    // so tapping outside closes the dialog only if that action clears the flag.
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = onDismissDialog,
            title = { Text("Choose a server") },
            buttons = {
                Column {
                    // Labels are one-based: the action at index 0 becomes "Server 1".
                    servers.forEachIndexed { index, play ->
                        TextButton(onClick = play, modifier = Modifier.fillMaxWidth()) { Text("Server ${index + 1}") }
                    }
                    // Cancel hides only the dialog; showBottomSheet keeps whatever value the watch
                    // action left.
                    TextButton(onClick = { showDialog.value = false }, modifier = Modifier.fillMaxWidth()) { Text("Cancel") }
                }
            }
        )
    }
}
