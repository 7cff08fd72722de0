package app.async2

import app.di3.CloseJobViewModel
import app.navigation.CloseJobUiState

/**
 * A screen's action that needs its ViewModel and its navigation callback, chosen by kind:
 * 28 is the close-job screen's back (an error shown is cleared on the ViewModel, which then leaves
 * without success; else the screen leaves with no result).
 */
class AsyncLambda(
    private val kind: Int,
    private val receiver: Any?,
    private val callback: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            28 -> {
                val viewModel = receiver as CloseJobViewModel
                if (viewModel.uiState.value is CloseJobUiState.Error) viewModel.clearError()
                else (callback as (Boolean) -> Unit)(false)
            }
            else -> error("No action of kind $kind")
        }
    }
}
