/*
 * The case number picks between two layouts, and each one reads the painter from the
 * AsyncImageState on every call. A null painter shows a placeholder, and once the state has a
 * painter the image replaces it. Each branch opens its own replace group, so switching from
 * placeholder to image swaps the group instead of reusing the placeholder's slots.
 */
package app.compose.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.placeholder.Placeholders
import app.compose.scope.ImageScope
import app.image.state.AsyncImageState

/**
 * Content of a StreamAsyncImage: a placeholder while no painter is available, otherwise the image.
 */
internal class StreamAsyncImageLambda(
    private val contentScale: ContentScale,
    private val caseIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * p1 is the image scope, p2 the image state and p3 the Composer, while p4 is not read.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Only case 0 uses the scope. It sizes both the placeholder and the image with
                // fillParent.
                val scope = p1 as ImageScope
                val state = p2 as AsyncImageState
                val composer = p3 as Composer
                val painter = state.painter
                if (painter == null) {
                    // Each branch uses a distinct group key, so Compose keeps the placeholder and
                    // the image as separate groups.
                    composer.startReplaceGroup(-488173685)
                    Placeholders.placeholder(scope.fillParent(Modifier), composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-488047019)
                    // The image has no content description and uses the scale given at
                    // construction.
                    Image(painter, null, scope.fillParent(Modifier), null, contentScale, 0.0f, null, composer, 0, 104)
                    composer.endReplaceGroup()
                }
            }

            else -> {
                // This branch does not use the scope, and its sizing comes from o_2 modifiers
                // instead.
                val state = p2 as AsyncImageState
                val composer = p3 as Composer
                val painter = state.painter
                if (painter == null) {
                    composer.startReplaceGroup(1051672572)
                    Placeholders.placeholder(o_2.d(Modifier, 1.0f), composer, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1051817652)
                    // The aspect ratio is the painter's intrinsic width over its height. For
                    // example, 1200 by 800 gives 1.5, so the image keeps that shape at whatever
                    // width o_2.e produces.
                    val intrinsicSize = painter.intrinsicSize
                    val aspectRatio = intrinsicSize.width / intrinsicSize.height
                    Image(
                        painter,
                        null,
                        o_2.e(Modifier, 1.0f).aspectRatio(aspectRatio, false),
                        null,
                        contentScale,
                        0.0f,
                        null,
                        composer,
                        24624,
                        104,
                    )
                    composer.endReplaceGroup()
                }
            }
        }
        // Returns Unit for both layouts.
        return Unit
    }
}
