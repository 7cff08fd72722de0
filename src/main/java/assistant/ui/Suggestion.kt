package assistant.ui

import com.ralravan.frontendanalytics.AssistantTopicSuggestion
import e2.d_2

/**
 * As a data class, suggestions with equal fields compare and hash equal.
 */
data class Suggestion(
    val label: String,
    val message: String,
    val isPrimary: Boolean = false,
    val icon: d_2? = null,
    val topic: AssistantTopicSuggestion
)
