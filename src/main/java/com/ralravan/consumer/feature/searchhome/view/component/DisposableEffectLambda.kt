/*
 * Runs as a disposable-effect body: it pushes a computed flag into the optional scroll position
 * state, then returns a result that carries that state and the dismissal flag. Mode 0 uses negated
 * visibility; every other mode uses visibility directly.
 */
package com.ralravan.consumer.feature.searchhome.view.component

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import effects.ScrollStateResetResult
import scrolling.ScrollPositionState

internal class DisposableEffectLambda(
    private val subscription: ScrollPositionState?,
    private val flags: Int,
    private val wasDismissed: Boolean,
    private val isVisible: State<Boolean>,
    private val mode: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        return when (mode) {
            0 -> {
                // For example, flags 0, visible and not dismissed gives false here and true in the
                // other branch. Dismissal forces false in both branches.
                subscription?.update((flags != 0 || !isVisible.value) && !wasDismissed)
                ScrollStateDisposeResult(subscription, wasDismissed)
            }
            else -> {
                subscription?.update((flags != 0 || isVisible.value) && !wasDismissed)
                ScrollStateResetResult(subscription, wasDismissed)
            }
        }
    }
}
