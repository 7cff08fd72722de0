/*
 * Holds one suggested prompt: its shown label, the message to send, an optional icon, a primary
 * flag and an analytics topic.
 */
package assistant.ui

import com.ralravan.frontendanalytics.AssistantTopicSuggestion
import androidx.compose.ui.graphics.vector.ImageVector

data class Suggestion(
    val label: String,
    val message: String,
    val isPrimary: Boolean = false,
    val icon: ImageVector? = null,
    val topic: AssistantTopicSuggestion
)
