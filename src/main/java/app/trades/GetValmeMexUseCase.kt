package app.trades

import app.result.GenericErrorState
import app.result.ListState
import app.result.LoadingState
import app.result.NetworkErrorState
import app.result.ResultState
import app.session2.SessionObserver
import app.webview.NetworkException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

/**
 * The user's saved trades as a screen loads them: LoadingState, then the list (ListState) or the
 * error state. Loads again after each save or unsave made through the repository, and when the
 * user signs in or out.
 */
class GetValmeMexUseCase(
    private val tradesRepository: TradesRepository,
    private val observeIsSignedInStateUseCase: SessionObserver,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeTradesState(): Flow<ResultState> =
        combine(observeIsSignedInStateUseCase(), tradesRepository.savedTradesChanges) { isSignedIn, _ -> isSignedIn }.transformLatest {
            emit(LoadingState.INSTANCE)
            emit(
                tradesRepository.getValmeMex().fold(
                    onSuccess = { ListState(it) },
                    onFailure = { if (it is NetworkException) NetworkErrorState.INSTANCE else GenericErrorState.INSTANCE },
                )
            )
        }
}
