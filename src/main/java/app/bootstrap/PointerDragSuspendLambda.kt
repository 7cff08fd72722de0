/*
 * Drives one press-and-drag gesture for a recording control. It waits for the first press and
 * passes its position to dragState, then checks the permission held by controller before any
 * recording starts. If the permission is missing, it either sets pressedState when a rationale
 * should be shown or launches the request, and then ends the gesture. Otherwise it starts
 * recording and follows the pointer until a drag left past slopX cancels, a drag up past slopY
 * locks, or a release sends the recording (or cancels it if the press lasted less than
 * doubleTapTimeout). Every exit path passes the down position to dragState again.
 */
package app.bootstrap

import android.os.SystemClock

import androidx.compose.foundation.gestures.awaitDragOrCancellation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.IntSize

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

import app.audio.recording.AudioRecordingActions
import androidx.compose.runtime.c

/**
 * Handles one press-and-drag recording gesture.
 *
 * Checks the permission first, then reports the drag offset and whether
 * the recording was cancelled, locked or sent.
 */
@OptIn(ExperimentalPermissionsApi::class)
suspend fun AwaitPointerEventScope.PointerDragSuspendLambda(
    dragState: d0.j_2,
    controller: PermissionState,
    callbacks: AudioRecordingActions,
    doubleTapTimeout: Long,
    slopX: Int,
    slopY: Int,
    pressedState: MutableState<Boolean>,
    offsetState: MutableState<IntSize>,
    lockState: MutableState<Boolean>,
) {
    val pressedChange = awaitFirstDown()
    // Consuming the down change marks it as handled, so other pointer handlers that check for
    // consumption will ignore this press.
    pressedChange.consume()
    val change = pressedChange.position
    (dragState as d0.k_2).c(d0.m_2(change))
    val currentStatus = controller.status
    // The rationale case sets pressedState and does not launch a request. The request is launched
    // only when no rationale is due and the permission is not granted.
    if (currentStatus.shouldShowRationale) {
        pressedState.value = true
        (dragState as d0.k_2).c(d0.n_2(d0.m_2(pressedChange.position)))
        return
    }
    if (!controller.status.isGranted) {
        controller.launchPermissionRequest()
        (dragState as d0.k_2).c(d0.n_2(d0.m_2(pressedChange.position)))
        return
    }

    val channel = pressedChange
    // The press time is taken only after the permission checks pass, so time spent in those checks
    // does not count toward doubleTapTimeout.
    val currentTime = SystemClock.elapsedRealtime()
    // dragStart is the down position shifted by a value built from offsetState's width and height.
    // Every later pointer position is measured from this point, not from the raw press.
    val dragStart = change - tj0.n_2.k(offsetState.value.width, offsetState.value.height)
    // Recording starts before any drag event arrives, always with Offset.Zero, whatever the down
    // position was.
    callbacks.onStartRecording(Offset.Zero)
    // A null result or an unpressed change means the pointer went up or the drag was cancelled.
    // Both lead to the release branch below.
    var pressedEvent = awaitDragOrCancellation(channel.id)
    while (true) {
        if (pressedEvent != null && pressedEvent.pressed) {
            val eventRec = pressedEvent
            eventRec.consume()
            val prevPos = eventRec.position
            val dragEnd = prevPos - dragStart
            // The hold position is reported before the threshold checks, so the position that
            // crosses a slop is still delivered once before cancel or lock.
            callbacks.onHoldRecording(dragEnd)
            val dragEndX = dragEnd.x
            // The cancel check runs before the lock check, so a diagonal drag past both slops
            // cancels. With slopX = 100, dragEnd.x = -100 cancels while -99 keeps tracking.
            if (dragEndX <= -slopX) {
                callbacks.onCancelRecording()
                break
            }
            if (dragEnd.y <= -slopY) {
                callbacks.onLockRecording()
                break
            }
            pressedEvent = awaitDragOrCancellation(channel.id)
            continue
        }
        // Released: a press shorter than the timeout cancels instead of sending.
        val elapsedTime = SystemClock.elapsedRealtime()
        // With doubleTapTimeout = 300, a release after 250 ms cancels and sets lockState to true,
        // while a release after 400 ms sends the recording.
        if (elapsedTime - currentTime < doubleTapTimeout) {
            callbacks.onCancelRecording()
            lockState.value = true
        } else {
            callbacks.onSendRecording()
        }
        break
    }
    (dragState as d0.k_2).c(d0.n_2(d0.m_2(channel.position)))
}
