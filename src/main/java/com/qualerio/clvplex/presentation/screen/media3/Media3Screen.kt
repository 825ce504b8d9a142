/*
 * Builds a full-screen video screen around PlayerViewModel's player. A PlayerView draws the video,
 * and Compose overlays a spinner, an error text, a custom control panel and a quality menu on top
 * of it. Screen-local MutableState objects decide which overlays show, and a position loop feeds
 * the current time to the seek bar. Effects tie the player and the activity to the composition:
 * play is called once per decoded source, a player listener and a lifecycle observer are
 * registered for the owner, and the window's system UI flags are set to immersive.
 */
package com.qualerio.clvplex.presentation.screen.media3

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.media3.common.C
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import com.qualerio.clvplex.player.PlayerViewModel
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.background_Black_70
import com.qualerio.clvplex.ui.theme.loading_Orange

/**
 * Plays comicId, the encoded source URL, full screen under the title titleId. A tap shows or
 * hides the controls; back asks before leaving.
 */
@Composable
fun Media3Screen(comicId: String, titleId: String, navController: NavController, viewModel: PlayerViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // remember(comicId) decodes again only when the argument changes, not on every recomposition.
    val source = remember(comicId) { Uri.decode(comicId) }
    // Its value is read as a Lifecycle.Event by the AndroidView update block to pause or resume
    // the PlayerView.
    val lifecycleEvent = remember { AmberItPlayerViewLifecycleState() }
    val showControls = remember { ShowControlsState() }
    val showQualityControls = remember { ShowQualityControlsState() }
    val isExitDialogVisible = remember { ExitDialogVisibleState() }
    // Changed through the time bar's listener. While it is true, the bar's update block skips
    // setPosition, so playback progress does not pull the thumb away during a drag.
    val isSeekInProgress = remember { mutableStateOf(false) }
    // The position, in milliseconds, that the controls show. In this screen it is handed only to
    // bottomControlsPositionLoop, together with isSeekInProgress.
    val currentTime = remember { mutableLongStateOf(0L) }

    // Keyed on source, so play runs once per URL rather than on each recomposition.
    LaunchedEffect(source) { viewModel.play(source) }
    // Keyed on Unit: the loop starts when the screen enters composition, and its coroutine is
    // cancelled when the screen leaves.
    LaunchedEffect(Unit) { bottomControlsPositionLoop(viewModel.player, isSeekInProgress, currentTime) }
    // Keyed on the lifecycle owner, so a new owner disposes the previous result and registers a
    // fresh listener and observer.
    DisposableEffect(owner) {
        val listener = AmberItPlayerViewListener(viewModel, AmberItPlayerViewNoop)
        val observer = AmberItPlayerViewLifecycleObserver(lifecycleEvent)
        viewModel.player.addListener(listener)
        owner.lifecycle.addObserver(observer)
        // The block's last expression is its DisposableEffectResult. It is handed the same
        // listener, owner and observer registered above.
        AmberItPlayerViewDispose(viewModel, listener, owner, observer)
    }
    // The safe cast gives null when the context is not itself an Activity, and the system UI is
    // then left untouched.
    val window = (context as? Activity)?.window
    DisposableEffect(window) {
        if (window == null) return@DisposableEffect AmberItPlayerViewNoopDispose()
        // Hides the status and navigation bars. With IMMERSIVE_STICKY, a swipe shows them only
        // briefly over the video.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        AmberItPlayerViewRestoreSystemUi(window)
    }
    // Back opens the confirmation dialog instead of popping the screen.
    BackHandler(onBack = ShowExitDialogAction(isExitDialogVisible))

    // A tap on the video toggles the controls. Taps on inner clickables are consumed there and do
    // not reach this toggle.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .clickable(onClick = ToggleControlsAction(showControls))
    ) {
        // factory runs once, so the player is attached once. useController is false because
        // Controls draws the panel. update reruns whenever the resize mode or lifecycle event it
        // reads changes.
        AndroidView(
            factory = { PlayerView(it).apply { player = viewModel.player; useController = false } },
            update = { view ->
                view.resizeMode = viewModel.resizeMode.intValue
                when (lifecycleEvent.value) {
                    // Forwarded so the PlayerView pauses and resumes with the host. Other events
                    // are ignored.
                    Lifecycle.Event.ON_PAUSE -> view.onPause()
                    Lifecycle.Event.ON_RESUME -> view.onResume()
                    else -> {}
                }
            },
            modifier = Modifier.fillMaxSize()
        )
        // The spinner and the error text are independent, so both can show at once, centred over
        // the video.
        if (viewModel.isLoading.value) {
            CircularProgressIndicator(color = loading_Orange, modifier = Modifier.align(Alignment.Center))
        }
        viewModel.playerError.value?.let { CustomText(text = it, modifier = Modifier.align(Alignment.Center)) }
        // Later Box children draw on top, so an open quality menu covers the controls.
        if (showControls.value) {
            Controls(titleId, viewModel, navController, showQualityControls, isSeekInProgress, currentTime.longValue)
        }
        if (showQualityControls.value) {
            QualityMenu(viewModel, showQualityControls)
        }
    }

    // Shown as a dialog outside the Box, so it appears whether or not the controls are visible.
    if (isExitDialogVisible.value) {
        AlertDialog(
            onDismissRequest = ExitDialogDismissAction,
            title = { Text("Exit player") },
            text = { Text("Do you want to stop watching?") },
            confirmButton = { TextButton(onClick = ExitWithAdAction(context, viewModel, navController)) { Text("Yes") } },
            dismissButton = { TextButton(onClick = { isExitDialogVisible.value = false }) { Text("No") } }
        )
    }
}

/**
 * Three rows spread by SpaceBetween over a dimmed layer: the top bar, the transport buttons, and
 * the time row with the seek bar. Each new position recomposes it, which keeps the time text and
 * the bar moving.
 */
@Composable
private fun Controls(
    title: String,
    viewModel: PlayerViewModel,
    navController: NavController,
    showQualityControls: androidx.compose.runtime.MutableState<Boolean>,
    isSeekInProgress: androidx.compose.runtime.MutableState<Boolean>,
    position: Long
) {
    Column(modifier = Modifier.fillMaxSize().background(background_Black_70), verticalArrangement = Arrangement.SpaceBetween) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            ControlText("Back", ExitPlayerAction(viewModel, navController))
            // weight(1f) gives the title the leftover width, which pushes Quality and the resize
            // icon to the right edge.
            CustomText(
                text = title,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                modifier = Modifier.weight(1f).padding(horizontal = 16.dp).clickable(onClick = EmptyAction1)
            )
            ControlText("Quality", ShowQualityControlsAction(showQualityControls))
            Box(modifier = Modifier.padding(start = 16.dp).clickable(onClick = ResizeModeClick(viewModel))) { FullScreenIcon() }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            ControlText("-10s", RewindClick(viewModel))
            // The label follows playWhenReady: it reads Pause while playback is requested and Play
            // otherwise.
            ControlText(if (viewModel.playWhenReady.value) "Pause" else "Play", PlayPauseClick(viewModel))
            ControlText("+10s", ForwardClick(viewModel))
        }
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            ControlText(formatTime(position), BottomControlsAction1)
            AndroidView(
                factory = {
                    DefaultTimeBar(it).apply {
                        // Inside apply, setPosition resolves to this DefaultTimeBar, so the second
                        // callback moves the bar's own thumb. The first callback stores the drag
                        // state.
                        addListener(CustomSeekBarListener({ isSeekInProgress.value = it }, { setPosition(it) }, viewModel.player))
                    }
                },
                update = { bar ->
                    bar.setDuration(viewModel.player.duration.coerceAtLeast(0L))
                    if (!isSeekInProgress.value) bar.setPosition(position)
                },
                modifier = Modifier.weight(1f).height(24.dp).padding(horizontal = 8.dp)
            )
            // The same clamp, so an unknown duration shows 0:00.
            ControlText(formatTime(viewModel.player.duration.coerceAtLeast(0L)), BottomControlsAction2)
        }
    }
}

@Composable
private fun QualityMenu(viewModel: PlayerViewModel, showQualityControls: androidx.compose.runtime.MutableState<Boolean>) {
    val player = viewModel.player
    // No overrides means no track is pinned. The Auto row and each track row receive this flag.
    val isOverridesEmpty = player.trackSelectionParameters.overrides.isEmpty()
    val onSelectedMenuItem = HideQualityControlsAction(showQualityControls)
    // Because the menu is clickable, taps on its own area stop here instead of toggling the
    // controls.
    LazyColumn(modifier = Modifier.width(200.dp).background(Color.Black).clickable(onClick = BottomControlsAction3)) {
        item { AutoQualityItemContent(isOverridesEmpty, viewModel, onSelectedMenuItem)(this) }
        // Only video groups are listed, with one row per track index in each. The tracks are read
        // when this composes.
        player.currentTracks.groups.filter { it.type == C.TRACK_TYPE_VIDEO }.forEach { group ->
            items(group.length) { TrackQualityItemContent(group, isOverridesEmpty, viewModel, onSelectedMenuItem)(this, it) }
        }
    }
}

@Composable
private fun ControlText(text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 8 dp padding is part of the tap area.
    CustomText(text = text, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, modifier = Modifier.clickable(onClick = onClick).padding(8.dp))
}

/**
 * Minutes never roll over into hours: 3,725,000 ms gives 62 minutes and 3725 % 60 = 5 seconds, so
 * "62:05".
 */
private fun formatTime(ms: Long) = "%d:%02d".format(ms / 60000, ms / 1000 % 60)
