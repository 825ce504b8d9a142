/*
 * A centered, orange, indeterminate spinner, padded 16dp within the full width of its parent.
 */
package com.qualerio.clvplex.presentation.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.qualerio.clvplex.ui.theme.loading_Orange

/**
 * Spinner shown where a section could not load.
 */
@Composable
fun AnimatedPreloader(modifier: Modifier = Modifier) {
    // The caller's modifier comes first; fillMaxWidth before padding keeps the 16dp inside that
    // width.
    Box(modifier = modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = loading_Orange)
    }
}
