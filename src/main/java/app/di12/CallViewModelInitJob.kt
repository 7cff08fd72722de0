/*
 * Runs one CallViewModel background action chosen by caseIndex and takes its dependencies from the
 * view model. Index 0 refreshes the chat connection on Default. Index 1 syncs the analytics config
 * and then runs a feature-flag task on IO. Index 2 tracks an app-close event. Any other index
 * disconnects the call.
 */
package app.di12

import app.call.CallManager
import app.coroutines.SuspendActionLambda
import app.analytics.events.AppCloseEvent
import featureflags.FeatureFlagRepositoryImpl
import app.async.tasks.SuspendTaskLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.syncAnalyticsConfig

// Class: CallViewModelInitJob
// caseIndex selects which of the view model's background actions runs.
internal class CallViewModelInitJob(
    private val viewModel: CallViewModel,
    private val caseIndex: Int,
) {
    suspend fun run(): Any {
        when (caseIndex) {
            0 -> {
                withContext(
                    Dispatchers.Default,
                    SuspendActionLambda(viewModel.refreshChatConnectionUseCase, null, 22),
                )
            }

            1 -> {
                // This sync finishes before the feature-flag task starts on Dispatchers.IO.
                syncAnalyticsConfig(viewModel.analyticsManager, viewModel.configProvider)
                withContext(
                    Dispatchers.IO,
                    SuspendTaskLambda(viewModel.featureFlagRepository as FeatureFlagRepositoryImpl, null, 22),
                )
            }

            2 -> {
                viewModel.analyticsManager.track(AppCloseEvent())
            }

            else -> {
                (viewModel.disconnectCallUseCase.callManager as CallManager).disconnectCall()
            }
        }
        return Unit
    }
}
