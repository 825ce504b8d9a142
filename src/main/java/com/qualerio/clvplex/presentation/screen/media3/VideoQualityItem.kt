/*
 * Draws one quality-menu row as text whose colour and weight show whether it is selected.
 */
package com.qualerio.clvplex.presentation.screen.media3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.loading_Orange

// One row of the quality menu; the selected one is marked in orange.
@Composable
internal fun VideoQualityItem(label: String, isSelected: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the 16 by 8 dp padding belongs to the tap area.
    // fillMaxWidth makes the whole menu width tappable, not only the label.
    CustomText(
        text = label,
        color = if (isSelected) loading_Orange else Color.White,
        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
        fontSize = 14.sp,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    )
}
