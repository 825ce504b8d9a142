/*
 * Builds the home feed: a header with a logo and search, a message area, a trending carousel and
 * four content rows, each fed by its own state from HomeScreenViewModel. When the settings request
 * succeeds, its values are copied into shared preferences. This screen reads the message and
 * version from there, and the details and history screens read the image path. Back opens an exit
 * dialog whose confirmation finishes the hosting Activity.
 */
package com.qualerio.clvplex.presentation.screen.home

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.qualerio.clvplex.R
import com.qualerio.clvplex.data.Resource
import com.qualerio.clvplex.navigation.Screen
import com.qualerio.clvplex.presentation.composables.CustomImage
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.background_Black
import com.qualerio.clvplex.util.CommonEnum
import com.qualerio.clvplex.util.getSharedPrefs

@Composable
fun HomeScreen(navController: NavController, viewModel: HomeScreenViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val preferences = context.getSharedPrefs()
    // Seeded from preferences, so a message stored earlier shows before settings arrive.
    val message = remember { mutableStateOf(preferences.getString(CommonEnum.MESSAGE.toString(), "") ?: "") }
    // Its value decides whether the exit dialog below is shown.
    val exitDialog = remember { HomeScreenExitDialogVisible() }
    val settings by viewModel.settings.collectAsState()

    // The app's settings are kept in the shared preferences, where every screen reads them.
    LaunchedEffect(settings) {
        // Loading and Error states change nothing; null fields are stored as empty strings.
        val data = (settings as? Resource.Success)?.data ?: return@LaunchedEffect
        // apply writes to disk in the background, but the new values are readable from the
        // preferences at once.
        preferences.edit()
            .putString(CommonEnum.MESSAGE.toString(), data.message ?: "")
            .putString(CommonEnum.APP_URL.toString(), data.appUrl ?: "")
            .putString(CommonEnum.TMDB_IMAGE_PATH.toString(), data.tmdbImagePath ?: "")
            .putString(CommonEnum.VERSION.toString(), data.version ?: "")
            .apply()
        // Keeps the shown message in step with what was just stored.
        message.value = data.message ?: ""
    }
    // Read during composition, so in the pass that runs the effect above it still holds the
    // previously stored version.
    val version = preferences.getString(CommonEnum.VERSION.toString(), "") ?: ""
    // These are passed down as State objects rather than unwrapped values.
    val trendingAll = viewModel.trendingAll.collectAsState()
    val trendingMovies = viewModel.trendingMovies.collectAsState()
    val trendingSeries = viewModel.trendingSeries.collectAsState()
    val popularMovies = viewModel.popularMovies.collectAsState()
    val popularTv = viewModel.popularTv.collectAsState()

    // Back never pops this screen; it only raises the exit dialog.
    BackHandler { exitDialog.value = true }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(background_Black)
    ) {
        item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomImage(imageRes = R.drawable.ic_logo, modifier = Modifier.size(32.dp), contentDescription = "logo")
                // Tapping opens the search screen by its route.
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = "search",
                    tint = Color.White,
                    modifier = Modifier.clickable { navController.navigate(Screen.SearchScreen.route) }
                )
            }
        }
        item {
            // Captures the item's LazyItemScope before with changes this, so the scope can be the
            // receiver of invoke.
            val scope = this
            with(MessageItem(message, preferences, context)) { scope.invoke() }
        }
        item {
            val scope = this
            with(TrendingCarouselItem(trendingAll, navController)) { scope.invoke() }
        }
        item {
            // Content is called with the HomeScreenTrendingContent instance as its receiver.
            with(HomeScreenTrendingContent(trendingMovies, navController, version, preferences)) { Content() }
        }
        item { HomeScreenTrendingRow(trendingSeries, navController, version, preferences) }
        // Here the item scope is passed to invoke as an argument instead.
        item { HomeScreenPopularMoviesContent(popularMovies, navController, version, preferences).invoke(this) }
        item { PopularTvSection(popularTv, navController, version, preferences) }
    }

    // Outside taps and No hide the dialog. Yes finishes the Activity, and does nothing if the
    // context is not an Activity.
    if (exitDialog.value) {
        AlertDialog(
            onDismissRequest = { exitDialog.value = false },
            title = { CustomText(text = "Exit", color = Color.Black, fontWeight = FontWeight.Bold, fontSize = 18.sp) },
            text = { CustomText(text = "Do you want to close the app?", color = Color.Black) },
            confirmButton = {
                TextButton(onClick = { (context as? Activity)?.finish() }) { Text("Yes") }
            },
            dismissButton = {
                TextButton(onClick = { exitDialog.value = false }) { Text("No") }
            }
        )
    }
}
