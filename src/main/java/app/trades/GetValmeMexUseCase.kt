package app.trades

import app.result.GenericErrorState
import app.result.ListState
import app.result.LoadingState
import app.result.NetworkErrorState
import app.result.ResultState
import app.webview.NetworkException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The user's saved trades as a screen loads them: LoadingState, then the list (ListState) or the
 * error state. Loads again after each save or unsave made through the repository.
 */
class GetValmeMexUseCase(
    private val tradesRepository: TradesRepository,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeTradesState(): Flow<ResultState> =
        tradesRepository.savedTradesChanges.transformLatest {
            emit(LoadingState.INSTANCE)
            emit(
                tradesRepository.getValmeMex().fold(
                    onSuccess = { ListState(it) },
                    onFailure = { if (it is NetworkException) NetworkErrorState.INSTANCE else GenericErrorState.INSTANCE },
                )
            )
        }
}
