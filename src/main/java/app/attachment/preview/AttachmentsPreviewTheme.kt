/*
 * Groups the styling for attachment previews; it currently holds only the audio recording preview
 * theme.
 */
package app.attachment.preview

internal data class AttachmentsPreviewTheme(
    val audioRecording: AudioRecordingAttachmentPreviewTheme,
) {
    /**
     * The empty companion object gives extension functions a place to attach to the type itself.
     */
    companion object
}
