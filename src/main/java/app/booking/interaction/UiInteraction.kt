package app.booking.interaction

import com.ralravan.consumer.core.model.Trade

/** What the user does on the book-a-trade screen (PrileNo) and its confirm sheet (SelneRio). */
sealed interface UiInteraction

/** Retry after the trades failed to load. */
data object SearchEmptyState : UiInteraction

/** A trade of the job was chosen; the confirm sheet opens for it. */
data class TradeSelected(val trade: Trade) : UiInteraction

data object CloseRequested : UiInteraction

/** The confirm sheet was closed without booking. */
data object ConfirmDismissed : UiInteraction

data object NavigateUpRequested : UiInteraction

data object BackRequested : UiInteraction

data object CancelRequested : UiInteraction

/** The confirm sheet's book button: the job is booked with the chosen trade. */
data object BookRequested : UiInteraction

/** The booking is done; the screen closes with success. */
data object ConfirmRequested : UiInteraction

data object DismissRequested : UiInteraction
