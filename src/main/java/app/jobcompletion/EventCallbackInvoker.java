/*
 * Turns a fixed case number into a no-argument callback. invoke picks the event object for that
 * number, hands it to the stored one-argument function and then returns UnitMarker.INSTANCE. The
 * instance holds no other state, so one object is built per case and callback, and every call
 * repeats the same delivery. Most cases pass a shared singleton event, but cases 12 and 13 build a
 * new LeaveReviewSelected on every call.
 */
package app.jobcompletion;

import app.booking.event.LeaveReviewSelected;

import com.ralravan.consumer.feature.conversation.model.LeaveReviewSource;

import drafts.DraftsClosed;
import drafts.DraftsSelected;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.assistant.interaction.HideAttachmentSheet;
import app.assistant.interaction.RetryTimedOutMessage;

import app.room.result.UnitMarker;

import review.rating.CloseSelected;
import rating.ConfirmSelected;

import reason.state.ReviewFormClose;
import reason.state.ReviewFormDraft;

import selection.SelectionCancelled;
import selection.SelectionConfirmed;

import app.events2.OnUpdatePreferencesClick;

import trade.TradeCall;
import trade.TradeFavourite;
import trade.TradeReport;
import trade.TradeRetry;
import trade.TradeSave;
import trade.TradeUnsave;
import trade.TradeViewDetails;

import tracking.TrackedEvent;

import app.draleren.events.AssistantSelected;
import draleren.RetrySelected;

// Passes the event selected by id to the callback.
public final class EventCallbackInvoker implements Function0 {
    /**
     * Case number fixed at construction. Values 0 to 28 pick a listed event, and every other
     * value, negative ones included, reaches the default branch.
     */
    public final int id;
    /**
     * Receives each event. Its own return value is discarded, because invoke returns
     * UnitMarker.INSTANCE instead.
     */
    public final Function1 trackEvent;

    /**
     * Stores both values without checks, so a null trackEvent fails only later, with a
     * NullPointerException when invoke calls it.
     */
    public EventCallbackInvoker(int id, Function1 trackEvent) {
        this.id = id;
        this.trackEvent = trackEvent;
    }

    /**
     * Runs synchronously on the caller's thread and does nothing besides the single callback call.
     */
    @Override
    public final Object invoke() {
        // Some cases share an event and so produce identical calls: 7 and 9 send ReviewFormClose,
        // 18 and 19 TrackedEvent, 22 and 24 SelectionConfirmed, and 25 and 26 ConfirmSelected.
        switch (this.id) {
            case 0:
                TradeViewDetails tradeViewDetails = TradeViewDetails.INSTANCE;
                this.trackEvent.invoke(tradeViewDetails);
                return UnitMarker.INSTANCE;
            case 1:
                TradeFavourite tradeFavourite = TradeFavourite.INSTANCE;
                this.trackEvent.invoke(tradeFavourite);
                return UnitMarker.INSTANCE;
            case 2:
                TradeCall tradeCall = TradeCall.INSTANCE;
                this.trackEvent.invoke(tradeCall);
                return UnitMarker.INSTANCE;
            case 3:
                TradeSave tradeSave = TradeSave.INSTANCE;
                this.trackEvent.invoke(tradeSave);
                return UnitMarker.INSTANCE;
            case 4:
                TradeUnsave tradeUnsave = TradeUnsave.INSTANCE;
                this.trackEvent.invoke(tradeUnsave);
                return UnitMarker.INSTANCE;
            // Cases 5, 8 and 17 pass Boolean.FALSE rather than an event object, so the callback
            // must accept a Boolean as well as event types.
            case 5:
                this.trackEvent.invoke(Boolean.FALSE);
                return UnitMarker.INSTANCE;
            case 6:
                OnUpdatePreferencesClick onUpdatePreferencesClick = OnUpdatePreferencesClick.INSTANCE;
                this.trackEvent.invoke(onUpdatePreferencesClick);
                return UnitMarker.INSTANCE;
            case 7:
                ReviewFormClose reviewFormClose = ReviewFormClose.INSTANCE;
                this.trackEvent.invoke(reviewFormClose);
                return UnitMarker.INSTANCE;
            case 8:
                this.trackEvent.invoke(Boolean.FALSE);
                return UnitMarker.INSTANCE;
            case 9:
                ReviewFormClose reviewFormClose2 = ReviewFormClose.INSTANCE;
                this.trackEvent.invoke(reviewFormClose2);
                return UnitMarker.INSTANCE;
            case 10:
                TradeRetry tradeRetry = TradeRetry.INSTANCE;
                this.trackEvent.invoke(tradeRetry);
                return UnitMarker.INSTANCE;
            case 11:
                TradeReport tradeReport = TradeReport.INSTANCE;
                this.trackEvent.invoke(tradeReport);
                return UnitMarker.INSTANCE;
            case 12:
                // Builds a new LeaveReviewSelected on each call with SMART_MESSAGE as its source.
                // Case 13 builds an equal one the same way.
                LeaveReviewSelected leaveReviewSelected = new LeaveReviewSelected(LeaveReviewSource.SMART_MESSAGE);
                this.trackEvent.invoke(leaveReviewSelected);
                return UnitMarker.INSTANCE;
            case 13:
                LeaveReviewSelected leaveReviewSelected2 = new LeaveReviewSelected(LeaveReviewSource.SMART_MESSAGE);
                this.trackEvent.invoke(leaveReviewSelected2);
                return UnitMarker.INSTANCE;
            case 14:
                ReviewFormDraft reviewFormDraft = ReviewFormDraft.INSTANCE;
                this.trackEvent.invoke(reviewFormDraft);
                return UnitMarker.INSTANCE;
            case 15:
                // HideAttachmentSheet and RetryTimedOutMessage expose their shared object through
                // a lower-case instance field rather than INSTANCE.
                HideAttachmentSheet hideAttachmentSheet = HideAttachmentSheet.instance;
                this.trackEvent.invoke(hideAttachmentSheet);
                return UnitMarker.INSTANCE;
            case 16:
                RetryTimedOutMessage retryTimedOutMessage = RetryTimedOutMessage.instance;
                this.trackEvent.invoke(retryTimedOutMessage);
                return UnitMarker.INSTANCE;
            case 17:
                this.trackEvent.invoke(Boolean.FALSE);
                return UnitMarker.INSTANCE;
            case 18:
                TrackedEvent trackedEvent = TrackedEvent.INSTANCE;
                this.trackEvent.invoke(trackedEvent);
                return UnitMarker.INSTANCE;
            case 19:
                TrackedEvent trackedEvent2 = TrackedEvent.INSTANCE;
                this.trackEvent.invoke(trackedEvent2);
                return UnitMarker.INSTANCE;
            case 20:
                RetrySelected retrySelected = RetrySelected.INSTANCE;
                this.trackEvent.invoke(retrySelected);
                return UnitMarker.INSTANCE;
            case 21:
                AssistantSelected assistantSelected = AssistantSelected.INSTANCE;
                this.trackEvent.invoke(assistantSelected);
                return UnitMarker.INSTANCE;
            case 22:
                SelectionConfirmed selectionConfirmed = SelectionConfirmed.INSTANCE;
                this.trackEvent.invoke(selectionConfirmed);
                return UnitMarker.INSTANCE;
            case 23:
                SelectionCancelled selectionCancelled = SelectionCancelled.INSTANCE;
                this.trackEvent.invoke(selectionCancelled);
                return UnitMarker.INSTANCE;
            case 24:
                SelectionConfirmed selectionConfirmed2 = SelectionConfirmed.INSTANCE;
                this.trackEvent.invoke(selectionConfirmed2);
                return UnitMarker.INSTANCE;
            case 25:
                ConfirmSelected confirmSelected = ConfirmSelected.INSTANCE;
                this.trackEvent.invoke(confirmSelected);
                return UnitMarker.INSTANCE;
            case 26:
                ConfirmSelected confirmSelected2 = ConfirmSelected.INSTANCE;
                this.trackEvent.invoke(confirmSelected2);
                return UnitMarker.INSTANCE;
            case 27:
                CloseSelected closeSelected = CloseSelected.INSTANCE;
                this.trackEvent.invoke(closeSelected);
                return UnitMarker.INSTANCE;
            case 28:
                DraftsClosed draftsClosed = DraftsClosed.INSTANCE;
                this.trackEvent.invoke(draftsClosed);
                return UnitMarker.INSTANCE;
            // Catches id 29 and any unmatched number. For example, id 40 and id -1 both send
            // DraftsSelected, so an out-of-range id never throws here.
            default:
                DraftsSelected draftsSelected = DraftsSelected.INSTANCE;
                this.trackEvent.invoke(draftsSelected);
                return UnitMarker.INSTANCE;
        }
    }
}
