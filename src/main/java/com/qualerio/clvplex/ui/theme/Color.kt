/*
 * Top-level Compose color constants for the app's theme package.
 */
package com.qualerio.clvplex.ui.theme

import androidx.compose.ui.graphics.Color

val loading_Orange = Color(0xFFFF9800)
val background_Black = Color(0xFF000000)
val background_Black_70 = Color(0xB3000000)
val background_Black_10 = Color(0xFFE6E6E6)
