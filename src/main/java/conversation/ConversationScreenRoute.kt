/*
 * Declares the argument-free serializable route for the conversation screen itself.
 */
package conversation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.feature.conversation.view.route.ConversationScreenRoute")
data object ConversationScreenRoute
