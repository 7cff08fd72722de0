/*
 * Returns a suspend block and sends nothing until a caller launches it in a coroutine scope. When
 * run, the block builds the view model's default channel toggles into preferences for the given
 * user, runs the update on Dispatchers.Default, and logs the outcome with the user's id.
 */
package app.marketing.preferences2

import logging.ErrorLogger
import app.model2.User2 as User
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the default marketing preferences of [viewModel] for [user] and logs whether the update
 * succeeded or why it failed.
 */
internal fun softOptIn(
    viewModel: MarketingPreferencesViewModel,
    user: User
): suspend CoroutineScope.() -> Unit = {
    val preferences = viewModel.buildPreferenceTopics(user, viewModel.channelOptions)
    val updateMarketingPreferencesUseCase = viewModel.updateMarketingPreferencesUseCase
    val result: TradesResult = withContext(Dispatchers.Default) {
        updateMarketingPreferencesUseCase(preferences)
    }
    when (result) {
        // A result that matches none of these branches logs nothing.
        GenericErrorResult, NetworkErrorResult -> {
            // Both error objects share this branch, so the is-check sets the label: a
            // GenericErrorResult gives "Server", and a NetworkErrorResult gives "Network".
            val reason = "Reason: " + (if (result is GenericErrorResult) "Server" else "Network") + " | User = " + user.userId
            ErrorLogger.instance.error("Soft opt-in for marketing preferences failed. $reason")
        }
        is TradesSuccessResult<*> -> ErrorLogger.instance.info("Soft opt-in success. User = ${user.userId}")
    }
}
