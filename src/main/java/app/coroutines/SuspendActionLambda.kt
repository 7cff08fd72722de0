package app.coroutines

import app.di6.WithdrawViewModel
import app.withdraw.GenericErrorState
import app.withdraw.Idle
import app.withdraw.NetworkErrorState
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The view models' launched blocks, held in one class; kind picks the block: 23 loads
 * WithdrawViewModel's reasons.
 */
class SuspendActionLambda(
    private val receiver: Any,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            23 -> {
                // The reasons are shown as the form; offline shows the network error, any other
                // failure the generic one, and both keep the request details.
                val viewModel = receiver as WithdrawViewModel
                viewModel.getWithdrawReasonsUseCase.jobsRepository.getWithdrawReasons()
                    .onSuccess { reasons -> viewModel.uiState.update { it.copy(ui = Idle(reasons)) } }
                    .onFailure { error ->
                        viewModel.uiState.update {
                            it.copy(ui = if (error is IOException) NetworkErrorState.INSTANCE else GenericErrorState.INSTANCE)
                        }
                    }
            }

            else -> throw IllegalStateException("SuspendActionLambda kind $kind is not in the build")
        }
    }
}
