/*
 * On click, dispatches 3 to the host when action is 0; for any other action it launches
 * ConversationDestination with the host's context.
 */
package app.booking.ui

import android.view.View
import conversation.ConversationDestination

class ActionClickListener(
    val host: ActionHost,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (action == 0) {
            host.dispatch(3)
        } else {
            ConversationDestination.launch(host.context)
        }
    }
}
