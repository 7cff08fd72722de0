/*
 * Adapts animator callbacks to one target chosen by `opcode`, so one listener class can finish
 * sheet slides, null out fields on the target, and notify phase, transition or graphic callbacks.
 * Each branch casts `target` to its own type. An opcode with no branch for a given callback falls
 * through to the adapter's empty default. Start, end, cancel and repeat share one opcode
 * numbering, so one instance reacts consistently across an animation's lifetime.
 */
package app.ui.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.ActionBarOverlayLayout
import cache.BookingCacheHolder
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.behavior.HideViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.j_2
import com.google.android.material.transformation.ExpandableTransformationBehavior
import cycling.CyclingAnimation
import drawables.AnimatedGraphic
import drawables.GraphicCallback
import endactions.EndAction
import phases.PhaseListener
import sliding.SlideController
import transitions.TransitionCallbacks

class TransitionListener(
    val target: Any,
    val opcode: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        when (opcode) {
            0 -> {
                val side = target as SideSheetBehavior<*>
                // Calls `x(5)` and requests layout only when `p` still yields a view.
                side.x(5)
                if (side.p != null && side.p.get() != null) {
                    (side.p.get() as View).requestLayout()
                }
            }

            1 -> {
                val overlayLayout = target as ActionBarOverlayLayout
                // End and cancel both reset these two fields, so an interrupted animation leaves
                // the layout as a finished one would.
                overlayLayout.w = null
                overlayLayout.j = false
            }

            2 -> {
                val textInputEndIconDelegate = target as j_2
                textInputEndIconDelegate.p()
                textInputEndIconDelegate.r.start()
            }

            3 -> (target as ExpandableTransformationBehavior).b = null
            4 -> (target as HideBottomViewOnScrollBehavior<*>).l = null
            5 -> (target as HideViewOnScrollBehavior<*>).l = null
            6 -> {
                val bottomSheet = target as BottomSheetBehavior<*>
                // Same pattern as opcode 0, but through `J(5)` and `F0`.
                bottomSheet.J(5)
                if (bottomSheet.F0 != null && bottomSheet.F0.get() != null) {
                    (bottomSheet.F0.get() as View).requestLayout()
                }
            }

            7 -> (target as EndAction).invoke(animator)
            8 -> (target as PhaseListener).onPhaseEnd()
            9 -> (target as TransitionCallbacks).onFinished()
            10 -> {
                (target as SlideController).view.translationY = 0.0f
                // Resets both translation and offset to zero, so the next slide starts from rest.
                target.setOffset(0.0f)
            }
            11 -> {
                (target as BookingCacheHolder).onAnimationComplete()
                // Removing itself makes this a one-shot listener: later runs of the same animator
                // no longer reach the cache holder.
                animator.removeListener(this)
            }
            13 -> {
                val publicKeyCredential = target as AnimatedGraphic
                // Iterating over a copy lets a callback add or remove callbacks during
                // notification without a ConcurrentModificationException.
                val fidoCredentialProvider = ArrayList(publicKeyCredential.callbacks)
                val size = fidoCredentialProvider.size
                for (i in 0 until size) {
                    (fidoCredentialProvider[i] as GraphicCallback).onEnd(publicKeyCredential)
                }
            }

            else -> super.onAnimationEnd(animator)
        }
    }

    override fun onAnimationStart(animator: Animator) {
        when (opcode) {
            // Opcode 7 acts only on end.
            7 -> {}
            8 -> (target as PhaseListener).onPhaseStart()
            9 -> (target as TransitionCallbacks).onStarted(animator)
            13 -> {
                val publicKeyCredential = target as AnimatedGraphic
                val fidoCredentialProvider = ArrayList(publicKeyCredential.callbacks)
                val size = fidoCredentialProvider.size
                for (i in 0 until size) {
                    (fidoCredentialProvider[i] as GraphicCallback).onStart(publicKeyCredential)
                }
            }
            else -> super.onAnimationStart(animator)
        }
    }

    override fun onAnimationCancel(animator: Animator) {
        when (opcode) {
            1 -> {
                val overlayLayout = target as ActionBarOverlayLayout
                overlayLayout.w = null
                overlayLayout.j = false
            }
            // On Android, onAnimationEnd still follows a cancel, so opcode 9 reports onCancelled
            // and then onFinished.
            9 -> (target as TransitionCallbacks).onCancelled()
            else -> super.onAnimationCancel(animator)
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
        if (opcode == 12) {
            super.onAnimationRepeat(animator)
            val cycling = target as CyclingAnimation
            // Advances to the next value and wraps to 0. With 3 values the index goes 0, 1, 2, 0.
            // `values` must be non-empty, or the modulo throws.
            cycling.cycleIndex = (cycling.cycleIndex + 1) % cycling.spec.values.size
            cycling.cycleAdvanced = true
        } else {
            super.onAnimationRepeat(animator)
        }
    }
}
