package com.qualerio.clvplex.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qualerio.clvplex.R
import com.qualerio.clvplex.presentation.composables.CustomText
import com.qualerio.clvplex.ui.theme.background_Black

@Composable
fun PrivacyPolicyScreen() {
    InfoText(stringResource(R.string.privacy_policy))
}

@Composable
fun CopyrightScreen() {
    InfoText(stringResource(R.string.copyright))
}

@Composable
private fun InfoText(text: String) {
    // Modifier order matters here. The background covers the whole screen, and the padding placed
    // after verticalScroll sits inside the scrolled content, so it scrolls with the text.
    CustomText(
        text = text,
        fontSize = 14.sp,
        modifier = Modifier
            .fillMaxSize()
            .background(background_Black)
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    )
}
