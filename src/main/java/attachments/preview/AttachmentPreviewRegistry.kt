package attachments.preview

import app.chat.audio.AttachmentPickerFactory
import app.chat.audio.FallbackAttachmentPickerFactory
import app.chat.audio.FilePickerFactory
import app.chat.audio.ImageAttachmentPickerFactory
import app.chat.audio.VideoAttachmentPickerFactory
import app.featureflags.getLogTag
import v.r1_2

/**
 * Registry that holds [AttachmentPickerFactory] instances keyed by their position.
 *
 * @param attachmentPreviewFactories Initial factories to register.
 * @param fallbackAttachmentPreviewFactory The fallback factory.
 */
internal class AttachmentPreviewRegistry @JvmOverloads constructor(
    attachmentPreviewFactories: List<AttachmentPickerFactory> = listOf(
        ImageAttachmentPickerFactory(),
        FilePickerFactory(),
        VideoAttachmentPickerFactory(),
    ),
    private val fallbackAttachmentPreviewFactory: FallbackAttachmentPickerFactory = FallbackAttachmentPickerFactory(),
) {
    private val previewFm = getLogTag("AttachPreviewFM")

    private val factories: r1_2<AttachmentPickerFactory> = r1_2()

    /**
     * With the default arguments the image, file and video factories sit at positions 0, 1 and 2.
     * The fallback factory is kept in its own field and never gets a position.
     */
    init {
        // Each factory is stored under its index in the given list.
        for (i in attachmentPreviewFactories.indices) {
            factories.f(i, attachmentPreviewFactories[i])
        }
    }

    companion object
}
