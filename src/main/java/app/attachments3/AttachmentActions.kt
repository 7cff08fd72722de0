/*
 * Runs one of three preview actions on an attachment, chosen by the kind fixed at construction: 0
 * plays it, 1 changes playback speed, and any other value stops it. The argument must be an
 * Attachment, or the cast throws. The speed path reads the handler's audio controller and reaches
 * the player only after three checks pass. It logs each rejection at verbose level when the logger
 * allows it.
 */
package app.attachments3

import handlers.AttachmentPreviewHandler
import io.getstream.chat.android.models.Attachment
import io.getstream.log.Priority
import recording.isAudioRecording

/**
 * A [Function1] whose [invoke] runs the attachment action selected by [kind] on [controller].
 */
public class AttachmentActions(
    val controller: AttachmentPreviewHandler,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val attachment = p1 as Attachment
        return when (kind) {
            0 -> controller.play(attachment)
            1 -> {
                val audio = controller.messageListAudio
                // Speed changes apply only to an audio recording that has a recording URI and is
                // the attachment now playing. Each failed check logs a message, and the branch
                // then returns Unit.
                if (!isAudioRecording(attachment)) {
                    val logger = audio.logger()
                    val validator = logger.validator
                    val tag = logger.tag
                    val priority = Priority.VERBOSE
                    if (validator.isLoggable(priority, tag)) {
                        logger.delegate.log(priority, tag, "[changeSpeed] rejected (not an audio recording): " + attachment.type, null)
                    }
                } else if (audio.recordingUriProvider(attachment) == null) {
                    val logger = audio.logger()
                    val validator = logger.validator
                    val tag = logger.tag
                    val priority = Priority.VERBOSE
                    if (validator.isLoggable(priority, tag)) {
                        logger.delegate.log(priority, tag, "[changeSpeed] rejected (no recordingUri): " + attachment, null)
                    }
                } else {
                    // The playing attachment is found by comparing this hashCode with the
                    // attachmentHash held in the audio state. Any other attachment is rejected,
                    // even if it is a recording.
                    val hashCode = attachment.hashCode()
                    if (audio.state.value.playingAudio.attachmentHash != hashCode) {
                        val logger = audio.logger()
                        val validator = logger.validator
                        val tag = logger.tag
                        val priority = Priority.VERBOSE
                        if (validator.isLoggable(priority, tag)) {
                            logger.delegate.log(priority, tag, "[startSeek] rejected (not playing): " + hashCode, null)
                        }
                    } else {
                        audio.player.changeSpeed()
                    }
                }
                Unit
            }
            else -> controller.stop(attachment)
        }
    }
}
