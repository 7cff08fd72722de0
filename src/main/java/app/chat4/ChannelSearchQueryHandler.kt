/*
 * Reacts to search query changes on the held a_2 fragment. When the query becomes empty, it
 * switches which of two views is shown. The class also implements a click listener, a view-action
 * marker and a channel search listener, but the only callback it overrides is the query one.
 */
package app.chat4

import android.view.View
import app.channelsearch.ChannelSearchListener
import app.chat.click.ChatClickListener
import app.chat.click.ViewActionMarker
import app.search5.SearchQueryListener
import io.getstream.chat.android.ui.feature.channels.a_2
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView
import io.getstream.chat.android.ui.feature.search.list.SearchResultListView

class ChannelSearchQueryHandler(private val fragment: a_2) :
    ChatClickListener,
    ViewActionMarker,
    ChannelSearchListener,
    SearchQueryListener {

    // Clearing the query brings the channel list back in place of the search results
    override fun onSearchQueryChanged(query: String) = with(fragment) {
        // Non-empty queries leave both views as they are.
        if (query.isEmpty()) {
            (i!!.d as ChannelListView).visibility = View.VISIBLE
            (i!!.f as SearchResultListView).visibility = View.GONE
        }
    }
}
