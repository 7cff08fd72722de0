package app.ixsavo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.solmeria.IdleState
import app.solmeria.SubmittingState

/** Moves the loaded trades into the submitting state and adds the selected trades to the job. */
internal fun IxsaVoViewModel.submitSelectedTrades() = whenLoaded { loadedUi ->
    val trades = loadedUi.newTrades
    val selectedTrades = loadedUi.checkedTrades
    // The state changes to submitting before the request is launched, so the screen reflects the
    // submission while it runs. Remaining slots are recomputed from the job count and the current
    // selection.
    uiState.update {
        it.copy(
            ui = SubmittingState(
                newTrades = trades,
                checkedTrades = selectedTrades,
                numberOfTradesSuggested = loadedUi.numberOfTradesSuggested,
                numberOfTradesContacted = loadedUi.numberOfTradesContacted,
                maxTradesCanAdd = IxsaVoViewModel.remainingSlotsAvailable(
                    loadedUi.numberOfTradesContacted,
                    selectedTrades.size
                )
            )
        )
    }
    // The request runs in viewModelScope and is cancelled if the view model is cleared. Its
    // outcome moves the state on (onTradesAdded).
    viewModelScope.launch {
        onTradesAdded(addSolmeRiaToJobUseCase(params.jobId, selectedTrades))
    }
}

/** Puts the loaded trades back into the idle state. */
internal fun IxsaVoViewModel.returnToIdle() = whenLoaded { loadedUi ->
    uiState.update {
        // Like submitSelectedTrades, this does nothing unless the current ui is TradesContent.
        it.copy(
            ui = IdleState(
                newTrades = loadedUi.newTrades,
                checkedTrades = loadedUi.checkedTrades,
                numberOfTradesSuggested = loadedUi.numberOfTradesSuggested,
                numberOfTradesContacted = loadedUi.numberOfTradesContacted,
                maxTradesCanAdd = IxsaVoViewModel.remainingSlotsAvailable(
                    loadedUi.numberOfTradesContacted,
                    loadedUi.checkedTrades.size
                )
            )
        )
    }
}
