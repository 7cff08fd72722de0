/*
 * Holds three suspend helpers that act on the view model. One tracks the review page view with a
 * type chosen by origin. One reads the first combined state and clears selected trade ids only for
 * single selection. The last clears them unconditionally.
 */
package app.requestquote2

import app.analytics.events.ReviewJobSubmissionPageViewEvent
import app.requestquote.PellaRoDetails
import com.ralravan.consumer.core.model.requestquote.PellaRoOrigin
import com.ralravan.frontendanalytics.JobRequestType
import com.ralravan.frontendanalytics.ReviewJobSubmissionPageView
import kotlinx.coroutines.flow.first

class JobRequestSubmitCoroutine(private val viewModel: PellaRoViewModel) {

    suspend fun trackJobSubmit() {
        // HOME_SCREEN maps to MyHomeTaskToJob, and every other origin maps to RequestAQuote.
        val jobRequestType =
            if (viewModel.params.origin == PellaRoOrigin.HOME_SCREEN) {
                JobRequestType.MyHomeTaskToJob
            } else {
                JobRequestType.RequestAQuote
            }
        viewModel.analyticsManager.track(
            ReviewJobSubmissionPageViewEvent(
                extraParams = ReviewJobSubmissionPageView(type = jobRequestType),
            ),
        )
    }

    suspend fun awaitSubmitState() {
        // Only the first emitted state is read; the cast throws if it is not
        // PellaRoDetails.
        val value = viewModel.combinedState.first() as PellaRoDetails
        // When multi-select is enabled, the selected trade ids are kept.
        if (!value.isMultiSelectEnabled) {
            viewModel.clearSelectedTradeIdsUseCase.execute()
        }
    }

    suspend fun clearSelectedTradeIds() {
        viewModel.clearSelectedTradeIdsUseCase.execute()
    }
}
