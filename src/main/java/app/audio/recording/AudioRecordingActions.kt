/*
 * Groups eleven recording callbacks into one value that can be passed around as a single object.
 * Each field is a function type called by whoever holds the instance, and data-class equality
 * compares the eleven function references with equals.
 */
package app.audio.recording

data class AudioRecordingActions(
    val onStartRecording: (Any?) -> Unit,
    val onHoldRecording: (durationMs: kotlin.Long) -> Unit,
    val onLockRecording: () -> Unit,
    val onCancelRecording: () -> Unit,
    val onDeleteRecording: () -> Unit,
    val onStopRecording: () -> Unit,
    val onCompleteRecording: (file: java.io.File?) -> Unit,
    val onToggleRecordingPlayback: () -> Unit,
    val onRecordingSliderDragStart: (Any?) -> Unit,
    val onRecordingSliderDragStop: (Any?) -> Unit,
    val onSendRecording: () -> Unit
) {
    companion object {
        /**
         * Every callback here ignores its input and does nothing, so DEFAULT fits wherever no
         * recording handling is wanted. It is one shared instance, so two uses of it compare
         * equal.
         */
        val DEFAULT = AudioRecordingActions(
            onStartRecording = {},
            onHoldRecording = {},
            onLockRecording = {},
            onCancelRecording = {},
            onDeleteRecording = {},
            onStopRecording = {},
            onCompleteRecording = {},
            onToggleRecordingPlayback = {},
            onRecordingSliderDragStart = {},
            onRecordingSliderDragStop = {},
            onSendRecording = {}
        )
    }
}
