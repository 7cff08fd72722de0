/*
 * Builds the content for an animated-visibility scope. It stores a back action and a
 * dialog-content action in the composer's remembered slots, recreating each only when its own
 * inputs change, then passes both to showContent. The two remembered values are read by position,
 * so their order must stay the same on every composition.
 */
package app.obvorix

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.async2.DialogContent
import app.launcher.ActivityLauncher
import app.sheet.SheetState
import zendenex.ui.ZendeNexNavigation

class AnimatedVisibilityContent(
    private val position: Int,
    private val onBack: ActivityLauncher,
    private val onClose: ActivityLauncher,
    private val sheetState: SheetState,
    private val dialogState: SheetState,
    private val context: Context,
    private val onConfirm: ActivityLauncher,
    private val onNavigate: (ZendeNexNavigation) -> Unit,
    private val state: MutableState
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // Both callbacks are remembered and only rebuilt when one of their inputs changes
        val backChanged = composer.changed(position) or
            // Uses `or` rather than `||` so that every changed call runs on each pass, which keeps
            // the composer's recorded comparisons in step.
            composer.changedInstance(onBack) or
            composer.changedInstance(onClose)
        var backAction = composer.rememberedValue()
        // Composer.Empty means nothing has been stored yet, as on the first composition, so the
        // action is built even when no input changed.
        if (backChanged || backAction === Composer.Empty) {
            backAction = ObvoRixAction(position, onBack, onClose, 0)
            composer.updateRememberedValue(backAction)
        }
        val contentChanged = composer.changed(sheetState) or
            composer.changed(dialogState) or
            composer.changedInstance(context) or
            composer.changedInstance(onConfirm) or
            composer.changed(onNavigate)
        var contentAction = composer.rememberedValue()
        if (contentChanged || contentAction === Composer.Empty) {
            contentAction = DialogContent(
                sheetState,
                dialogState,
                context,
                state,
                onConfirm,
                onNavigate,
                1
            )
            composer.updateRememberedValue(contentAction)
        }
        // rememberedValue returns an untyped value, so both actions are cast back to function
        // types before they are used.
        @Suppress("UNCHECKED_CAST")
        showContent(backAction as () -> Unit, contentAction as () -> Unit, composer, 0)
    }
}
