/*
 * Installs the recording gesture on a pointer input scope. The block restarts for every new
 * gesture, so PointerDragSuspendLambda handles one press at a time. All arguments, including the
 * shared MutableState objects, are passed through unchanged.
 */
package app.bootstrap

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

import app.audio.recording.AudioRecordingActions

/**
 * Runs the recording drag gesture for each gesture on the pointer input scope.
 */
@OptIn(ExperimentalPermissionsApi::class)
suspend fun PointerInputSuspendLambda(
    scope: PointerInputScope,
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
    // awaitEachGesture waits until every pointer is up before starting the next iteration, so a
    // new press cannot begin while an earlier one is still held.
    scope.awaitEachGesture {
        // The same state objects are passed on every iteration, so a value such as lockState set
        // during one gesture is still set when the next gesture starts.
        PointerDragSuspendLambda(
            dragState = dragState,
            controller = controller,
            callbacks = callbacks,
            doubleTapTimeout = doubleTapTimeout,
            slopX = slopX,
            slopY = slopY,
            pressedState = pressedState,
            offsetState = offsetState,
            lockState = lockState,
        )
    }
}
