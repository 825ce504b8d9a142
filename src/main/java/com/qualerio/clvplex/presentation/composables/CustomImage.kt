/*
 * Two image composables. CustomImage draws a drawable resource directly, and CustomImageAsync
 * loads a URL through Coil.
 */
package com.qualerio.clvplex.presentation.composables

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun CustomImage(
    imageRes: Int,
    modifier: Modifier = Modifier,
    contentDescription: String?
) {
    // contentDescription is passed through as given; null marks the image as decorative for
    // accessibility.
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

/**
 * Loads the image at imageUrl, scaled down to width pixels, showing the logo until it arrives.
 */
@Composable
fun CustomImageAsync(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    width: Int,
    contentDescription: String?
) {
    // size(width) sets both dimensions, so width = 512 decodes the image into a 512 by 512 box.
    // The modifier and contentScale then decide how it fills its slot.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .size(width)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        placeholder = painterResource(id = com.qualerio.clvplex.R.drawable.ic_logo)
    )
}
