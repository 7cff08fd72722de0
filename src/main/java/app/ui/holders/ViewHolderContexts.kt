package app.ui.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Gets the Context from the view holder's root item view.
 */
fun RecyclerView.ViewHolder.getItemContext(): Context {
    return itemView.context
}
