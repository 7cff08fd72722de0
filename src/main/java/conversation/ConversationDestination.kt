@file:JvmName("ConversationDestination")

package conversation

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Opens the conversation graph on a channel (its id and type) and, when given, the job it is
 * about; the graph starts at the conversation screen with these arguments.
 */
fun NavController.navigateToConversation(
    channelId: String,
    channelType: String = "messaging",
    jobId: String? = null,
    navOptions: NavOptions? = null,
) {
    navigate(ConversationGraphRoute(channelId, channelType, jobId), navOptions)
}
