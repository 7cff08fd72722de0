package usecase

import interaction.AssistantAnalytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * What the assistant screen reports for analytics (its interactions and the feedback on an
 * answer), in the order the screen sent them. The component holds the one flow the screen sends
 * them into.
 */
class ObserveAssistantEventsUseCase(
    private val events: SharedFlow<AssistantAnalytics>,
) {
    operator fun invoke(): Flow<AssistantAnalytics> = events
}
