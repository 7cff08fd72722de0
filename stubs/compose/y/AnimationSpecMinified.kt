// Bridge: compose-animation-core 1.7.6 AnimationSpecKt under its minified name y.i_2:
// c(dampingRatio, stiffness, visibilityThreshold, defaults) is spring and
// d(durationMillis, delayMillis, easing, defaults) is tween; a set bit of `defaults` leaves that
// parameter to the real function's default.
package y

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

object i_2 {
    /** spring(dampingRatio, stiffness, visibilityThreshold). */
    @JvmStatic
    fun <T> c(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> = spring(
        if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (defaults and 4 != 0) null else visibilityThreshold,
    )

    /** tween(durationMillis, delayMillis, easing). */
    @JvmStatic
    @JvmOverloads
    fun <T> d(durationMillis: Int, delayMillis: Int = 0, easing: Easing? = null, defaults: Int = 6): TweenSpec<T> = tween(
        if (defaults and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

}
