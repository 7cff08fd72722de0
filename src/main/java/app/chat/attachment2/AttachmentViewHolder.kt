package app.chat.attachment2

import android.view.View

/**
 * Base class for attachment view holders wrapping an item view.
 */
internal abstract class AttachmentViewHolder(internal val itemView: View) {

    /**
     * Has no members, and nothing outside this class can reach it.
     */
    private companion object
}
