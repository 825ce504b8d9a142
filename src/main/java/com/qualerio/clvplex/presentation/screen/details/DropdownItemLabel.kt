/*
 * Renders one dropdown entry as centred, full-width text, using names at the given index and the
 * theme's labelMedium font size. The index must be a valid position in names, or the lookup
 * throws.
 */
package com.qualerio.clvplex.presentation.screen.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.qualerio.clvplex.presentation.composables.CustomText

internal class DropdownItemLabel(
    private val names: List<String>,
    private val index: Int
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        CustomText(
            text = names[index],
            fontSize = MaterialTheme.typography.labelMedium.fontSize,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
