/*
 * A thin wrapper over Material Text whose colour defaults to white, so text shows on the black
 * backgrounds used across the screens.
 */
package com.qualerio.clvplex.presentation.composables

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun CustomText(
    text: String,
    color: Color = Color.White,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // A null weight, a null alignment and an unspecified size defer to the current text style.
    // maxLines is unlimited unless a caller sets it.
    Text(
        text = text,
        color = color,
        modifier = modifier,
        fontWeight = fontWeight,
        fontSize = fontSize,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow
    )
}
