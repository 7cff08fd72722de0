package app.chat.attachment

import io.getstream.chat.android.models.Attachment

class AttachmentIndexLookup(
    private val attachments: List<Attachment>
) : (Int) -> Any? {

    // Content type of the item at the given index; always null.
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside the list.
        attachments[index]
        return null
    }
}
