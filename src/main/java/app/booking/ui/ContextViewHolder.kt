/*
 * Tracks the bound item as an ActionHost. bind casts the item, throwing if it is not an
 * ActionHost, and unbind resets the reference to null.
 */
package app.booking.ui

import android.content.Context
import android.view.View
import app.attachment.AttachmentPresenter

class ContextViewHolder(
    val context: Context,
    val view: View,
) : BaseHolder() {
    var presenter: AttachmentPresenter? = null
    var currentTarget: ActionHost? = null

    override fun bind(item: HolderItem) {
        currentTarget = item as ActionHost
    }

    override fun unbind(item: HolderItem) {
        currentTarget = null
    }
}
