package app.navigation

import app.error.ConversationState
import com.ralravan.consumer.core.model.job.CloseJobSource
import com.ralravan.consumer.core.model.job.WithdrawReason

/**
 * The close-job screen: the reasons offered for the source it was opened from, an error with its
 * retry, or loading.
 */
sealed interface CloseJobUiState {

    /** Shown by the screen until the ViewModel's state arrives. */
    data object Initial : CloseJobUiState

    data object Loading : CloseJobUiState

    data class Error(val errorState: ConversationState) : CloseJobUiState

    data class Content(
        val reasons: List<WithdrawReason>,
        val closeJobSource: CloseJobSource,
        val isSubmitting: Boolean = false,
    ) : CloseJobUiState
}
