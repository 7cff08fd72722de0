/*
 * Drives many kinds of animated properties from one ValueAnimator listener. The mode picks the
 * target type, and on each frame the branch reads the animator's current value (a Float, an Int
 * colour or a FloatArray) or its fraction, pushes it onto that target and redraws where the target
 * needs it. A mode paired with a different target or value type fails with ClassCastException on
 * the first frame.
 */
package com.google.android.material.search

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageButton
import animation.InterpolatedProgress
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.internal.d_2
import com.google.android.material.textfield.j_2
import drag.TranslationObserver
import drawable.AnimatedProgressDrawable
import overlay.FadingOverlay
import widget.AnimatedBoundsView

class l_2(@JvmField val target: Any?, @JvmField val mode: Int) : ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(animator: ValueAnimator)
    {
        when (mode)
        {
            0 ->
            {
                val drawable = (target as AnimatedProgressDrawable)
                val progress = (animator.getAnimatedValue() as Float)
                // Skipping equal values avoids invalidating the drawable when a frame leaves
                // progress unchanged.
                if (drawable.progress != progress)
                {
                    drawable.progress = progress
                    drawable.invalidateSelf()
                }
            }
            1 ->
            {
                val layout = (target as d_2)
                layout.a((animator.getAnimatedValue() as Float))
            }
            2 ->
            {
                val viewHolder = (target as q_2)
                // Cross-fades the two views: a value of 0.25 gives j an alpha of 0.25 and the text
                // view 0.75.
                viewHolder.j.setAlpha(animator.animatedValue as Float)
                viewHolder.p.textView.setAlpha(1f - (animator.animatedValue as Float))
            }
            3 -> (target as ImageButton).setAlpha(animator.animatedValue as Float)
            4 ->
            {
                val view = (target as j_2)
                val alpha = (animator.animatedValue as Float)
                view.d.setAlpha(alpha)
            }
            5 ->
            {
                val animation = (target as FadingOverlay)
                val elevation = (animator.animatedValue as Float)
                // Scales a 0 to 1 fraction to a 0 to 255 integer alpha, truncating, so 0.5 becomes
                // 127. The same fraction is also kept in fadeFraction.
                animation.overlayDrawable.setAlpha((255.0f * elevation).toInt())
                animation.fadeFraction = elevation
            }
            6 ->
            {
                val block = (target as TranslationObserver)
                // The animator's own value is ignored; the callback receives the view's live
                // translationY together with extra.
                block.onTranslationChanged.invoke(block.trackedView.getTranslationY(), block.extra)
            }
            // The animated value must be an Int here and is applied directly as the background
            // colour.
            7 -> (target as View).setBackgroundColor(animator.animatedValue as Int)
            8 ->
            {
                val layout = (target as ClippableRoundedCornerLayout)
                // The bounds stay at the layout's current edges, and only the FloatArray from the
                // animator changes per frame.
                layout.a(
                    layout.left,
                    layout.top,
                    layout.right,
                    layout.bottom,
                    (animator.animatedValue as FloatArray)
                )
            }
            9 ->
            {
                val animation = (target as InterpolatedProgress)
                // Feeds the animator's animatedFraction through this object's own interpolator
                // instead of reading animatedValue, and stores the result as the state's fraction.
                animation.state.fraction = animation.interpolator.getInterpolation(animation.animator.animatedFraction)
            }
            else ->
            {
                val view = (target as AnimatedBoundsView)
                view.animationProgress = (animator.getAnimatedValue() as Float)
                // Only dirtyRect is invalidated, not the whole view.
                view.invalidate(view.dirtyRect)
            }
        }
    }
}
