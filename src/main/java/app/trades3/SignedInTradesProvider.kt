/*
 * Gives a flow of trades for the top section, built from the trades data store only while the user
 * is signed in and empty otherwise.
 */
package app.trades3

import app.idsync.TradesState
import app.session2.SessionObserver
import app.trades.RequestDefaults
import app.trades.TradeRepositoryImpl
import config.ConfigProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class SignedInTradesProvider(
    private val observeIsSignedInStateUseCase: SessionObserver,
    private val tradesRepository: RequestDefaults,
    private val configProvider: ConfigProvider,
) {
    /**
     * This needs tradesRepository to be a TradeRepositoryImpl, or the cast throws. The empty state
     * from onStart shows before either source emits.
     */
    fun observeTradesState(): Flow<TradesState> =
        combine(
            observeIsSignedInStateUseCase.observe(),
            (tradesRepository as TradeRepositoryImpl).trustedTradesDataStore.state.flowOn(Dispatchers.IO)
        ) { isSignedIn, trades ->
            if (isSignedIn) {
                TradesState(sortTradesForTop2Section(trades, configProvider.config))
            } else {
                TradesState(emptyList())
            }
        }.onStart { emit(TradesState(emptyList())) }
            .flowOn(Dispatchers.Default)
}
