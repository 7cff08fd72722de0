package attachments.preview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.models.Attachment

/**
 * Base ViewHolder for attachment preview items.
 * Each attachment type provides its own concrete ViewHolder by
 * overriding [bind].
 */
internal abstract class AttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView.rootView) {

    /**
     * The superclass receives itemView.rootView, so this keeps the view passed in. It differs from
     * the inherited itemView whenever that view has a parent.
     */
    val view: View = itemView

    val context: Context = itemView.context

    /**
     * Hook for subclasses; does nothing by default.
     */
    open fun onRecycled() {
        // NO-OP
    }

    /**
     * Binds the attachment content to the ViewHolder.
     */
    abstract fun bind(attachment: Attachment)
}
