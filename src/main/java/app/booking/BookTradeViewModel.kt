/*
 * Drives the trade booking screen: it reads job params from the navigation route, loads bookable
 * trades, and turns UI interactions into updates of one MutableStateFlow of PrileNoState. The ui
 * field starts as LoadingState and is replaced by whatever GetBookableTradesUseCase returns.
 * Selecting a trade, dismissing the confirm step and booking each rebuild it as TradePickerIdle
 * from the current BookingState. Booking calls PrileNoUseCase and, on success, feeds
 * ConfirmRequested back through onInteraction to queue a success navigation. Messages and
 * navigation are event queues that the screen consumes after handling them.
 */
package app.booking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.AnalyticsManager
import app.booking.interaction.BackRequested
import app.booking.interaction.BookRequested
import app.booking.interaction.CancelRequested
import app.booking.interaction.CloseRequested
import app.booking.interaction.ConfirmDismissed
import app.booking.interaction.ConfirmRequested
import app.booking.interaction.DismissRequested
import app.booking.interaction.NavigateUpRequested
import app.booking.interaction.SearchEmptyState
import app.booking.interaction.TradeSelected
import app.booking.interaction.UiInteraction
import app.booking.state.PrileNoState
import app.booking.state.PrileNoAction
import app.booking.state.BookingState
import app.booking.state.LoadingState
import app.booking.state.MessageEvent
import app.booking.state.NavigateUpState
import app.booking.state.NavigateUpWithSuccessState
import app.booking.state.TradePickerIdle
import app.booking.usecase.PrileNoUseCase
import app.booking.usecase.GetBookableTradesUseCase
import app.prileno.route.PrileNoScreenRoute
import app.events.EventQueue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
public class BookTradeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getBookableTradesUseCase: GetBookableTradesUseCase,
    private val prileNoUseCase: PrileNoUseCase,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Holds the job id and title, the ui state, and the message and navigation queues.
     */
    public val state: MutableStateFlow<PrileNoState>

    init {
        // runCatching turns a missing or unparsable route into null instead of throwing during
        // construction.
        val jobParams = kotlin.runCatching {
            savedStateHandle.toRoute<PrileNoScreenRoute>(PrileNoScreenRoute.typeMap).params
        }.getOrNull()

        // Without params, the id and title fall back through orEmpty and ui stays LoadingState.
        state = MutableStateFlow(
            PrileNoState(
                jobId = jobParams?.jobId.orEmpty(),
                jobTitle = jobParams?.jobTitle.orEmpty(),
                ui = LoadingState.INSTANCE,
            )
        )

        // Trades are fetched only when route params were read; otherwise the screen stays in
        // LoadingState until SearchEmptyState calls showLoading.
        if (jobParams != null) showLoading()
    }

    /**
     * Runs block with the current ui as receiver only when it is a BookingState; in any other
     * state the call does nothing.
     */
    public fun withBookingState(block: BookingState.() -> Unit) {
        val bookingState = state.value.ui
        if (bookingState is BookingState) bookingState.block()
    }

    /**
     * Shows LoadingState first, then replaces it with the use case result for the current jobId.
     * Each call launches its own coroutine, so when calls overlap, the last one to finish sets ui.
     */
    public fun showLoading() {
        state.update { it.copy(ui = LoadingState.INSTANCE) }
        viewModelScope.launch {
            val ui = getBookableTradesUseCase(state.value.jobId)
            state.update { it.copy(ui = ui) }
        }
    }

    public fun onMessageEvent(messageEvent: MessageEvent) {
        // consume returns the queue without the handled event, and that result replaces message.
        state.update { it.copy(message = state.value.message.consume(messageEvent)) }
    }

    public fun onInteraction(interaction: UiInteraction) {
        when (interaction) {
            SearchEmptyState -> showLoading()
            is TradeSelected -> {
                val trade = interaction.trade
                // Analytics runs in its own coroutine, so the ui update below does not wait for
                // it.
                viewModelScope.launch {
                    analyticsManager.trackTradeSelected(trade)
                }
                val ui = state.value.ui
                // Selection is ignored unless ui is a BookingState; its items are kept, and the
                // selected trade and a true flag are set.
                if (ui is BookingState) {
                    state.update { it.copy(ui = TradePickerIdle(ui.items, trade, true)) }
                }
            }
            is CloseRequested -> withBookingState { analyticsManager.trackCloseClicked(trade) }
            is ConfirmDismissed -> {
                // Keeps the current items and trade and resets the flag to false.
                val ui = state.value.ui
                if (ui is BookingState) {
                    state.update { it.copy(ui = TradePickerIdle(ui.items, ui.trade, false)) }
                }
            }
            is NavigateUpRequested -> updateNavigation { it.enqueue(NavigateUpState) }
            is BackRequested -> withBookingState { analyticsManager.trackBackClicked(trade) }
            is CancelRequested -> withBookingState { analyticsManager.trackCancelClicked(trade) }
            is BookRequested -> {
                // The flag is cleared before booking starts, and ui is then read again so the
                // coroutine works from the state just written.
                val ui = state.value.ui
                if (ui is BookingState) {
                    state.update { it.copy(ui = TradePickerIdle(ui.items, ui.trade, false)) }
                }
                val bookingState = state.value.ui
                if (bookingState is BookingState) {
                    // The confirm click is tracked before the booking call, and only success feeds
                    // ConfirmRequested back; on failure the state stays as set above.
                    viewModelScope.launch {
                        analyticsManager.trackConfirmClicked(state.value.jobId, bookingState.trade)
                        prileNoUseCase(state.value.jobId, bookingState.trade).onSuccess { onInteraction(ConfirmRequested) }
                    }
                }
            }
            is ConfirmRequested -> {
                // Success navigation is queued only while ui is still a BookingState, so it is not
                // queued if showLoading has meanwhile switched ui to LoadingState.
                if (state.value.ui is BookingState) {
                    state.update {
                        it.copy(navigation = state.value.navigation.enqueue(NavigateUpWithSuccessState.INSTANCE))
                    }
                }
            }
            is DismissRequested -> withBookingState { analyticsManager.trackCloseClicked(trade) }
        }
    }

    /**
     * block receives the current navigation queue, and its result becomes the new queue;
     * NavigateUpRequested uses this to enqueue NavigateUpState.
     */
    public fun updateNavigation(block: (EventQueue) -> EventQueue) {
        state.update { it.copy(navigation = block(state.value.navigation)) }
    }

    /** The navigation the screen has handled leaves the queue (PrileNoScreen's onNavigationConsumed). */
    public fun onNavigationConsumed(navigation: PrileNoAction) {
        updateNavigation { it.consume(navigation) }
    }
}
