/*
 * Shows an image loaded from a URL inside the bounds set by the caller's modifier, and makes it
 * tappable; every other setting goes straight through to NetworkImage.
 */
package com.ralravan.consumer.core.ui.component.image

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** An image from [imageUrl] in the modifier's bounds ([NetworkImage]); tappable when [enabled]. */
@Composable
fun AspectRatioImage(
    modifier: Modifier,
    imageUrl: String,
    contentDescription: String?,
    enabled: Boolean,
    contentScale: ContentScale,
    onClick: () -> Unit = {},
) {
    // With enabled false, clickable ignores taps, so the default empty onClick is never reached.
    NetworkImage(
        modifier = modifier.clickable(enabled = enabled, onClick = onClick),
        url = imageUrl,
        contentDesc = contentDescription,
        contentScale = contentScale,
    )
}
