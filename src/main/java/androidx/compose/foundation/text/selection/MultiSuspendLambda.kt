/*
 * Runs one of ten suspend tasks chosen by an integer code. Each task reads its target object from
 * one untyped argument and uses one Long value. Codes 0 and 1 animate Compose offsets, 2 and 5
 * fetch data and turn success or failure into result objects, 3 and the fallback send analytics
 * events, 4, 7 and 8 change trade selection, and 6 polls a recorder until it stops. Only codes 2
 * and 5 return something other than Unit. The caller must pair each code with an argument of the
 * matching type, because each branch casts without checking.
 */
package androidx.compose.foundation.text.selection

import app.analytics.events.AddSolmeRiaTradeClickedEvent
import app.analytics.events.MyJobsAddSolmeRiaTradeClickedEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import audiolevel.AudioLevelUpdate
import app.chat.ui2.ChatUiKt
import com.ralravan.frontendanalytics.AddSolmeRiaTradeClicked
import com.ralravan.frontendanalytics.MyJobsAddSolmeRiaTradeClicked
import dispatchers.DispatcherProvider
import io.getstream.sdk.chat.audio.recording.MediaRecorderState
import app.ixsavo.IxsaVoViewModel
import kotlin.math.log10
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.webview.NetworkException
import recording.RecorderHolder
import selectedtradeids.AddSelectedTradeIdAction
import selectedtradeids.RemoveSelectedTradeIdAction
import selectedtrades.AddSelectedTradeIdUseCase
import selectedtrades.RemoveSelectedTradeIdUseCase
import sh.calvin.reorderable.ReorderableSupport
import tradecategories.Function2Holder
import app.telrotro.TelroTroSelectDetails
import app.coroutines.ViewModelLoader
import app.trades.TradeRepositoryImpl
import app.trades2.TradesUseCase
import tradeselection.TradeSelectionHolder
import tradesresults.TradesFetchErrorResult
import tradesresults.TradesFetchSuccessResult
import app.state.UploadSuccess

/** Suspend block whose work is chosen by [branch]; [argument] and [position] are the values it captured. */
class MultiSuspendLambda(val argument: Any, val position: Long, val branch: Int) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        // Any branch value outside 0 to 8 falls through to the else branch, so an unknown code
        // runs the job analytics event.
        when (branch) {
            0 -> {
                (argument as Animatable<Offset, *>).animateTo(Offset(position), MagnifierSpringSpec)
                return Unit
            }
            1 -> {
                val state = argument as ReorderableSupport
                // Snapping first moves the item to the given offset, so the spring that follows
                // starts there and settles back at zero; settlingItem is cleared only after that
                // animation finishes.
                state.itemOffset.snapTo(Offset(position))
                state.itemOffset.animateTo(
                    Offset.Zero,
                    spring(stiffness = 400.0f, visibilityThreshold = Offset(0.5f, 0.5f))
                )
                state.settlingItem.value = null
                return Unit
            }
            2 -> {
                // The Long is passed as an id, and a successful lookup keeps only its primary
                // category id and categories. Both outcomes become a returned value instead of a
                // thrown error.
                return (argument as Function2Holder).tradeRepository.getSolmeRex(position)
                    .map { TelroTroSelectDetails(it.primaryCategoryId, it.categories) }
                    .fold(
                        onSuccess = { UploadSuccess(it) },
                        onFailure = { ChatUiKt.wrapFailure(it) }
                    )
            }
            3 -> {
                val state = argument as ViewModelLoader
                val track = state.analyticsTracker
                val tradeId = state.args.tradeId
                // The Long is reported as the trade's index, alongside the trade id taken from the
                // loader's arguments.
                track.track(
                    MyJobsAddSolmeRiaTradeClickedEvent(
                        tradeClickedEvent = MyJobsAddSolmeRiaTradeClicked(tradeId = tradeId, tradeIndex = position)
                    )
                )
                return Unit
            }
            4 -> {
                val state = (argument as TradeSelectionHolder).tradeSelection
                state.selectTrade(position)
                return Unit
            }
            5 -> {
                // Failures are split by type: a NetworkException gives the network error result,
                // and any other failure gives the generic one.
                return (argument as TradesUseCase).tradesRepository.getTrades(position).fold(
                    onSuccess = { TradesFetchSuccessResult.TradesSuccessResult(trades = it) },
                    onFailure = {
                        if (it is NetworkException) {
                            TradesFetchErrorResult.NetworkErrorResult
                        } else {
                            TradesFetchErrorResult.GenericErrorResult
                        }
                    }
                )
            }
            6 -> {
                val state = argument as RecorderHolder
                try {
                    // Polls the recorder's amplitude every [position] ms while it keeps recording
                    while (state.recorderState == MediaRecorderState.RECORDING) {
                        // When the recorder is null this round records nothing, but the delay
                        // below still runs, so polling continues.
                        val amplitude = state.mediaRecorder?.maxAmplitude
                        if (amplitude != null) {
                            // For an amplitude of 100 this gives 40 dB and a normalized level of
                            // about 0.003. An amplitude of 32767 gives about 90.3 dB and exactly
                            // 1.0, and an amplitude of 0 gives negative infinity for db.
                            val db = 20 * log10(amplitude.toDouble())
                            val normalized = amplitude.toFloat() / 32767.0f
                            state.recorderLogger().d { "[pollMaxAmplitude] maxAmplitude: $amplitude, db: $db, normalized: $normalized" }
                            // Every reading is appended, so the list grows by one entry per poll
                            // for as long as recording lasts.
                            state.normalizedAmplitudes.add(normalized)
                            val listener = state.audioLevelListener
                            if (listener != null) {
                                val receiver = listener.receiver
                                // The update is launched on the receiver's scope with the
                                // background dispatcher, so this loop does not wait for it.
                                receiver.scope.launch(
                                    DispatcherProvider.background,
                                    block = AudioLevelUpdate(receiver, amplitude, null)
                                )
                            }
                        }
                        delay(position)
                    }
                } catch (e: Exception) {
                    // Any exception from the loop, including one from delay, ends polling; it is
                    // logged and the branch still returns Unit.
                    state.recorderLogger().e { "Could not start poll max amplitude: ${e.message ?: e.cause}" }
                }
                return Unit
            }
            7 -> {
                // Requires the use case's repository to be a TradeRepositoryImpl, because the cast
                // reaches into its data store, where the id is added through an update action.
                val useCase = argument as AddSelectedTradeIdUseCase
                (useCase.tradeRepository as TradeRepositoryImpl).selectedTradeIdsDataStore.dataStore
                    .update(AddSelectedTradeIdAction(position, null))
                return Unit
            }
            8 -> {
                // Works like code 7 against the same data store, but removes the id instead of
                // adding it.
                val useCase = argument as RemoveSelectedTradeIdUseCase
                (useCase.tradeRepository as TradeRepositoryImpl).selectedTradeIdsDataStore.dataStore
                    .update(RemoveSelectedTradeIdAction(position, null))
                return Unit
            }
            else -> {
                val state = argument as IxsaVoViewModel
                val track = state.analyticsTracker
                val jobId = state.args.jobId
                // The Long is sent together with the job id taken from the view model's arguments.
                track.track(
                    AddSolmeRiaTradeClickedEvent(tradeClickedEvent = AddSolmeRiaTradeClicked(jobId, position))
                )
                return Unit
            }
        }
    }
}
