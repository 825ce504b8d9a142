/*
 * Shows a one-line scrolling text banner as a lazy list item and opens a stored link when the
 * banner is tapped. The class holds a Compose string state, a SharedPreferences instance and a
 * Context. The LazyItemScope extension invoke reads message.value each time it recomposes, so
 * changing that state shows, replaces or hides the banner. A tap reads the link from preferences
 * under the CommonEnum.APP_URL key and starts an ACTION_VIEW intent with extra task flags. If no
 * activity handles that intent, it retries once with a plain intent.
 */
package com.qualerio.clvplex.presentation.screen.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.background_Black_10
import com.qualerio.clvplex.util.CommonEnum

class MessageItem(
    private val message: MutableState<String>,
    private val preferences: SharedPreferences,
    private val context: Context
) {
    /**
     * As an extension on LazyItemScope, this can only be called from inside a lazy list item
     * block, with the instance brought into scope, for example through with.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun LazyItemScope.invoke() {
        // Display message on home screen
        if (message.value != "") {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(20.dp)
            ) {
                // basicMarquee scrolls the text only when it is wider than the space it has.
                // Int.MAX_VALUE iterations with no repeat delay keep it moving without stopping,
                // 10.dp of space separates repeats, and it moves at 30 dp per second. Immediately
                // mode starts scrolling without waiting for focus.
                CustomText(
                    message.value,
                    background_Black_10,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterStart)
                        .height(25.dp)
                        .basicMarquee(
                            iterations = Int.MAX_VALUE,
                            animationMode = MarqueeAnimationMode.Immediately,
                            repeatDelayMillis = 0,
                            spacing = MarqueeSpacing(10.dp),
                            velocity = 30.dp
                        )
                        .clickable {
                            // Open the app URL stored in preferences
                            val uri = Uri.parse(preferences.getString(CommonEnum.APP_URL.toString(), ""))
                            // The link is read from preferences again on every tap, so a URL saved
                            // after this item was composed is still used.
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                uri
                            )
                            // NO_HISTORY keeps the opened activity off the back stack once the
                            // user leaves it. NEW_DOCUMENT together with MULTIPLE_TASK asks for a
                            // separate task on each tap.
                            intent.addFlags(
                                Intent.FLAG_ACTIVITY_NO_HISTORY
                                        or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                        or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                            )
                            // Fall back to a plain view intent
                            try {
                                // Only ActivityNotFoundException is caught here, so any other
                                // exception thrown by startActivity propagates out of the click
                                // handler.
                                context.startActivity(
                                    intent
                                )
                            } catch (e: ActivityNotFoundException) {
                                // If no activity accepts the flagged intent, try again with the
                                // same URL and no flags; if none accepts that either, the tap does
                                // nothing.
                                try {
                                    context.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(preferences.getString(CommonEnum.APP_URL.toString(), ""))
                                        )
                                    )
                                } catch (e: ActivityNotFoundException) {
                                }
                            }
                        }
                )
            }
        }
    }
}
