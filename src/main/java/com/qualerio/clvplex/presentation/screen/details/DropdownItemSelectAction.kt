/*
 * Handles a click on one dropdown entry by copying its text into selectedText, closing the menu
 * and storing its index.
 */
package com.qualerio.clvplex.presentation.screen.details

import androidx.compose.runtime.MutableState

internal class DropdownItemSelectAction(
    private val selectedText: MutableState<String>,
    private val dataList: List<String>,
    private val index: Int,
    private val expanded: MutableState<Boolean>,
    private val selectedIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        selectedText.value = dataList[index]
        expanded.value = false
        selectedIndex.value = index
    }
}
