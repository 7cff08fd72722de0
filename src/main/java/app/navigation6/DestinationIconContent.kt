/*
 * Supplies slot content that draws the icon of one top level destination from its iconRes, tagged
 * "Icon". Both variants make the same call, so variant changes nothing that is drawn. An edit to
 * only one branch would make the two variants differ.
 */
package app.navigation6

import androidx.compose.material3.g7_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ralravan.consumer.main.view.route.TopLevelDestination
import testtag.TestTags
import androidx.compose.runtime.*
import androidx.compose.runtime.T

/** Icon of a top level destination. */
class DestinationIconContent(
    @JvmField val destination: TopLevelDestination,
    @JvmField val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The second argument is false only when bit 4 is set and bit 0 is clear, for
                // example changed = 16; if T returns false, skipToGroupEnd runs in place of the
                // icon.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    g7_2.a(u2.b_2.a(destination.iconRes, 0, composer), null, TestTags.testTag(Modifier, "Icon", true), 0L, composer, 48, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    g7_2.a(u2.b_2.a(destination.iconRes, 0, composer), null, TestTags.testTag(Modifier, "Icon", true), 0L, composer, 48, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
