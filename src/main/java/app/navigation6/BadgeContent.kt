/*
 * Supplies slot content that draws a badge or an image, choosing its behaviour from variant.
 * Variants 0 and 1 run the same logic and differ only in their group keys, which keeps their slots
 * apart. Any other variant shows one image loaded from a URL held in a list. scope is never read,
 * and every branch returns Unit.
 */
package app.navigation6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.ralravan.consumer.core.ui.component.image.ImageComponentsKt
import com.ralravan.consumer.main.view.route.TopLevelDestination
import designsystem.Badges
import java.io.Serializable
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.r

/**
 * Variants 0 and 1 draw the inbox badge of a destination; any other variant draws the
 * image at [countOrIndex] of a list of image URLs.
 */
class BadgeContent(
    @JvmField val payload: Serializable,
    @JvmField val countOrIndex: Int,
    @JvmField val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val destination = payload as TopLevelDestination
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The second argument is false only when bit 4 is set and bit 0 is clear: changed
                // = 16 gives 16, so it is false, while 17 gives 17, so it is true.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // A count of zero or below, or any destination other than Inbox, shows
                    // nothing. Both branches still open a replace group with its own key, so
                    // switching between badge and no badge swaps that group's content and does not
                    // misalign later slots.
                    if (destination == TopLevelDestination.Inbox && countOrIndex > 0) {
                        composer.startReplaceGroup(-607575582)
                        Badges.CountBadge(countOrIndex, 0, composer)
                    } else {
                        composer.startReplaceGroup(-610297413)
                    }
                    composer.r(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val destination = payload as TopLevelDestination
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    if (destination == TopLevelDestination.Inbox && countOrIndex > 0) {
                        composer.startReplaceGroup(-107733690)
                        Badges.CountBadge(countOrIndex, 0, composer)
                    } else {
                        composer.startReplaceGroup(-110196609)
                    }
                    composer.r(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // payload must be an ArrayList whose element at countOrIndex is a String; an index
                // outside the list throws IndexOutOfBoundsException, and any other element type
                // throws ClassCastException.
                val imageUrls = payload as ArrayList<*>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f)
                    val url = imageUrls[countOrIndex] as String
                    // ContentScale.FillHeight scales the image to fill the height and keeps its
                    // aspect ratio, so the width may be cropped or fall short.
                    ImageComponentsKt.RemoteImage(
                        modifier,
                        url,
                        null,
                        null,
                        0L,
                        false,
                        ContentScale.FillHeight,
                        composer,
                        1572870,
                        60,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
