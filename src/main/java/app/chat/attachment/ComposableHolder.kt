/*
 * Holds one stored composable that turns an ImageState into what is drawn: a full-width image on
 * success, an error placeholder on error, and a shimmer while the state is empty or loading. Each
 * arm opens a replace group under its own key and then calls r(false), so starts and ends stay
 * balanced whichever arm runs.
 */
package app.chat.attachment

import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import chat.ChatComponents
import imagestate.ImageState
import imagestate.ImageStateEmpty
import imagestate.ImageStateError
import imagestate.ImageStateLoading
import imagestate.ImageStateSuccess
import outline.ComposeOutlines
import placeholder.Placeholders
import androidx.compose.runtime.*
import androidx.compose.runtime.r

object ComposableHolder {
    // Shows a shimmer while the image is pending, the image once loaded and an error placeholder on failure.
    val content: o1.b_2 = o1.b_2(
        -1568298926,
        false,
        { state: ImageState, composer: Composer, _: Int ->
            if (state !is ImageStateEmpty && state !is ImageStateLoading) {
                // Only Success and Error reach this check; Success draws state.image, and the
                // modifier built just above is the only argument set here.
                if (state is ImageStateSuccess) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(344027248)
                    val modifier = o_2.d(Modifier, 1.0f)
                    androidx.compose.foundation.n_2.c(
                        state.image, null, modifier, null, null, 0.0f, null, composerImpl, 432, 120
                    )
                    composerImpl.r(false)
                } else {
                    // Any other ImageState subtype fails through
                    // ComposeOutlines.noWhenBranchMatched instead of silently drawing nothing.
                    if (state !is ImageStateError) {
                        throw ComposeOutlines.noWhenBranchMatched(980918628, composer, false)
                    }
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(980937299)
                    ChatComponents.ImageErrorPlaceholder(o_2.d(Modifier, 1.0f), composerImpl, 6)
                    composerImpl.r(false)
                }
            } else {
                // Empty and Loading share this arm, so both show the same shimmer.
                val composerImpl = composer
                composerImpl.startReplaceGroup(980923193)
                Placeholders.showShimmerPlaceholder(o_2.d(Modifier, 1.0f), composerImpl, 6)
                composerImpl.r(false)
            }
        }
    )
}
