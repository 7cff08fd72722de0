/*
 * Renders two buttons inside a row scope that arrives as i0_2 and is cast to j0_2. Both buttons
 * start from o_2.h(Modifier, 46f, 0.0f, 2), passed through rowScope.a with 1.0f and true. The
 * primary button uses contentButton with colors that depend on selected. The secondary uses
 * filledButton with fixed content from ComposableSingletonsG. Change flags are first widened with
 * a check of scope and then tested by T, and when T returns false the whole group is skipped.
 */
package app.soldelin

import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.p7_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components2.ButtonsKt
import app.ui.components2.PhotoButtonDefaults
import f0.i0_2
import f0.j0_2
import selection.SelectableContent
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.r

/**
 * FlowRow content with two weighted buttons: the primary one stays enabled while selected
 * or while [count] is below [maxCount], the secondary one unless [secondaryDisabled].
 */
class FlowRowButtons(
    @JvmField val selected: Boolean,
    @JvmField val count: Int,
    @JvmField val maxCount: Int,
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val secondaryDisabled: Boolean,
    @JvmField val onSecondaryClick: () -> Unit,
) : (i0_2, Composer, Int) -> Unit {
    override fun invoke(scope: i0_2, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits under mask 6 are zero when the caller has not reported on scope, so
        // composer.changed fills them in: 4 if scope differs from the last pass, 2 if it does not.
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        val composerImpl = composer
        // Worked values: changed = 0 with an unchanged scope gives dirty = 2, and (2 and 19) != 18
        // is true. changed = 16 with an unchanged scope gives dirty = 18, and the test is false.
        if (composerImpl.T(dirty and 1, dirty and 19 != 18)) {
            val modifier = Modifier
            val minWidth = 46f
            // The cast throws ClassCastException if the scope passed in is an i0_2 that is not
            // also a j0_2.
            val rowScope = scope as j0_2
            val primaryModifier = rowScope.a(o_2.h(modifier, minWidth, 0.0f, 2), 1.0f, true)
            // Each branch opens a replace group with its own key before calling
            // PhotoButtonDefaults.colors and calls r(false) after it. Toggling selected therefore
            // swaps group contents instead of mixing their stored entries.
            val color2 = if (selected) {
                composerImpl.startReplaceGroup(-1237376962)
                val colors = PhotoButtonDefaults.colors(p7_2.a(composerImpl).j, 0L, composerImpl, 0, 14)
                composerImpl.r(false)
                colors
            } else {
                composerImpl.startReplaceGroup(-1237182809)
                val colors = PhotoButtonDefaults.colors(0L, 0L, composerImpl, 0, 15)
                composerImpl.r(false)
                colors
            }
            val composableLambda = o1.c_2.d(-273395582, SelectableContent(selected, 1), composerImpl)
            // The enabled flag is selected || count < maxCount. With maxCount = 3, count = 3
            // disables an unselected button, but a selected one stays enabled. With maxCount = 0,
            // only the selected case is enabled.
            ButtonsKt.contentButton(
                onPrimaryClick,
                primaryModifier,
                selected || count < maxCount,
                null,
                color2,
                null,
                null,
                composableLambda,
                composerImpl,
                805306368,
                488
            )
            // Unlike the primary one, this modifier also passes through rowScope.a.b with Alignment.Bottom
            // before the same weight is applied.
            ButtonsKt.filledButton(
                onSecondaryClick,
                rowScope.a(
                    rowScope.a.b(o_2.h(modifier, minWidth, 0.0f, 2), Alignment.Bottom),
                    1.0f,
                    true
                ),
                !secondaryDisabled,
                null,
                null,
                null,
                null,
                ComposableSingletonsG.QuaternaryLambda,
                composerImpl,
                805306368,
                504
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
