/*
 * Defines the serializable navigation route for the conversation graph: a required channel id, a
 * channel type that defaults to "messaging", and an optional job id.
 */
package conversation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type-safe route for the conversation graph entry point.
 */
@Serializable
@SerialName("com.ralravan.consumer.feature.conversation.view.route.ConversationGraphRoute")
data class ConversationGraphRoute(
    val channelId: String,
    val channelType: String = "messaging",
    val jobId: String? = null,
) {
    companion object {
        fun deserialize(savedStateHandle: SavedStateHandle): ConversationGraphRoute {
            // Decodes the route's fields from the arguments held in the saved-state handle,
            // matching them by their serialized names.
            return savedStateHandle.toRoute<ConversationGraphRoute>()
        }
    }
}
