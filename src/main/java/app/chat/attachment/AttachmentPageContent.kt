/*
 * Shows one pager page's attachment as a zoomable image. A Coil request built from the
 * attachment's URL loads it, and once the painter state in matrixState is Success the image takes
 * its own aspect ratio. Scale, pan and measured offset live in remembered states shared by the
 * graphics layer, the layout callback and two pointer-input handlers. Leaving the page resets zoom
 * and pan. invoke forwards the scope, composer and changed flags to the stored composable.
 */
package app.chat.attachment

import android.util.Log
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import app.bootstrap.StateUpdateLambda
import app.chat.SuspendTaskLambda
import app.chat.theme.ChatTheme
import app.dispatch4.DispatchLambda
import app.image.showImagePainter
import app.util.imageUrl
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import io.getstream.chat.android.models.Attachment

class AttachmentPageContent(
    private val attachment: Attachment,
    private val pageIndex: Int,
    private val pagerState: PagerState
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    private val content: @Composable BoxWithConstraintsScope.() -> Unit = {
        val url = imageUrl(attachment)
        val context = LocalContext.current
        val imageRequest = remember(url) {
            ImageRequest.Builder(context).data(url).build()
        }

        val matrixState = remember {
            // Starts as Empty, so the image gets no aspect ratio or background until this state
            // holds Success.
            mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty)
        }

        val density = LocalDensity.current
        val widthPx = with(density) { maxWidth.toPx() }
        val heightPx = with(density) { maxHeight.toPx() }
        val containerSize = Size(widthPx, heightPx)

        val offsetState = remember { mutableStateOf(Size(0f, 0f)) }
        val scaleState = remember { mutableFloatStateOf(1f) }
        val panOffsetState = remember { mutableStateOf(Offset(0f, 0f)) }

        val bitmapPainter = animateFloatAsState(scaleState.floatValue, label = "")

        val imageModifier = if (matrixState.value is AsyncImagePainter.State.Success) {
            // For an image of 1200 by 800 pixels the ratio is 1.5, so at full width the height is
            // two thirds of the width; true makes the height constraints be matched first.
            val image = (matrixState.value as AsyncImagePainter.State.Success).result.image
            val imageSize = Size(image.width.toFloat(), image.height.toFloat())
            Modifier
                .aspectRatio(imageSize.width / imageSize.height, true)
                .background(ChatTheme.colors.imageBackground, RectangleShape)
        } else {
            Modifier
        }

        val boxModifier = Modifier.fillMaxWidth()

        Box(boxModifier) {
            showImagePainter(
                imageRequest,
                imageModifier
                    .graphicsLayer(
                        remember(bitmapPainter) { DispatchLambda(14, bitmapPainter, panOffsetState) }
                    )
                    .onGloballyPositioned(
                        remember { StateUpdateLambda(12, offsetState) }
                    )
                    .pointerInput(
                        Unit,
                        remember(containerSize) {
                            // Keyed on containerSize, so a handler with the current size is built
                            // when the constraints change; it shares the same scale, offset and
                            // pan states.
                            PointerInputHandler(containerSize, scaleState, offsetState, panOffsetState, null)
                        }
                    )
                    .pointerInput(
                        Unit,
                        remember { SuspendTaskLambda(scaleState, panOffsetState, null, 28) }
                    ),
                content = rememberComposableLambda(1168185322, true, PainterStateContent(0, matrixState))
            )

            Log.d("isCurrentPage", (pagerState.currentPage != pageIndex).toString())
            // A page that is no longer current drops its zoom and pan, so it shows unzoomed when
            // swiped back to.
            if (pagerState.currentPage != pageIndex) {
                scaleState.floatValue = 1f
                panOffsetState.value = Offset(0f, 0f)
            }
        }
    }

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // A composable lambda is compiled to a function taking the composer and the changed flags.
        @Suppress("UNCHECKED_CAST")
        val compiledContent = content as (BoxWithConstraintsScope, Composer, Int) -> Unit
        compiledContent(scope, composer, changed)
    }
}
