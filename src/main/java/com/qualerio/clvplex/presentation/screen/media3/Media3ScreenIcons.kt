/*
 * Shows the full-screen drawable as a white Material 3 icon for the player screen.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.qualerio.clvplex.R

@Composable
internal fun FullScreenIcon(){
    // A null description marks the icon as decorative, and the white tint replaces the drawable's
    // own colours.
    Icon(
        painter = painterResource(id = R.drawable.ic_full_screen),
        contentDescription = null,
        tint = Color.White
    )
}
