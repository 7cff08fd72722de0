/*
 * Holds two suspend helpers for elapsed-time UI: animateElapsed tweens a color to its active or
 * inactive value by a started flag, and runElapsedTicker writes milliseconds since baseTime on the
 * elapsedRealtime clock into a long state, never below zero.
 */
package com.ralravan.consumer.feature.searchhome.view.component

import android.os.SystemClock
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun animateElapsed(
    animatable: Animatable<Color, AnimationVector4D>,
    activeColor: Color,
    inactiveColor: Color,
    isStarted: State<Boolean>
) {
    // The flag is read once per call, so a later change needs another call.
    val target = if (isStarted.value) activeColor else inactiveColor
    animatable.animateTo(target, tween(300))
}

// Publishes the time elapsed since baseTime once per second while the scope is active
suspend fun runElapsedTicker(
    baseTime: Long,
    startReference: CoroutineScope,
    displayElapsed: MutableLongState
) {
    if (baseTime > 0L) {
        val initial = SystemClock.elapsedRealtime() - baseTime
        displayElapsed.longValue = if (initial < 0) 0L else initial

        if (startReference.isActive) {
            while (true) {
                delay(1000L)
                val update = SystemClock.elapsedRealtime() - baseTime
                displayElapsed.longValue = if (update < 0) 0L else update

                // startReference is checked only after each write, so the loop stops at most one
                // tick after that scope stops being active.
                if (!startReference.isActive) break
            }
        }
    } else {
        displayElapsed.longValue = 0L
    }
}
