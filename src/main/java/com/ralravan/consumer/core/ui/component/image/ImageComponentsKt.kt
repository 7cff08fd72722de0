package com.ralravan.consumer.core.ui.component.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.ImageRequest
import androidx.compose.ui.platform.LocalContext

/** The design system's images, called in compiled form. */
object ImageComponentsKt {

    /**
     * An image loaded from url. mask bits 2 to 5 leave placeholder, contentDescription, tint and
     * crossfade at their defaults (none, none, untinted, off); 16 is the unspecified tint.
     */
    @JvmStatic
    fun RemoteImage(
        modifier: Modifier,
        url: String?,
        placeholder: Painter?,
        contentDescription: String?,
        tint: Long,
        crossfade: Boolean,
        contentScale: ContentScale,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val image: @Composable () -> Unit = {
            val tinted = mask and 16 == 0 && tint != 16L && tint != 0L
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(url).crossfade(mask and 32 == 0 && crossfade).build(),
                contentDescription = if (mask and 8 == 0) contentDescription else null,
                modifier = modifier,
                placeholder = if (mask and 4 == 0) placeholder else null,
                contentScale = contentScale,
                colorFilter = if (tinted) ColorFilter.tint(Color(tint.toULong())) else null,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (image as (Composer, Int) -> Unit)(composer, changed)
    }
}
