/*
 * Turns a numeric index into a no-argument action. Each invoke passes one fixed object, chosen by
 * index, to the stored callback and then returns UnitMarker.INSTANCE. The index and callback are
 * set once in the constructor, so a given instance always sends the same object. Most indices send
 * an INSTANCE constant of an event class. Index 15 sends Boolean.FALSE and indices 18 to 20 send
 * EditField constants, so the callback must accept Object values of differing types.
 */
package app.payment.ui2;

import app.booking.event.TermsAndConditionsSelected;
import app.assistant.interaction.LoginSelected;
import app.event.RequestServiceEvent;
import app.event.RetryGetServiceEvent;
import app.event.TradeSummarySelectedEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.room.result.UnitMarker;
import com.ralravan.consumer.feature.pellaro.view.EditField;
import poll.PollDismiss;
import poll.PollLoad;
import poll.PollRetry;
import quote.QuoteRequestSelected;
import search.SearchBackSelected;
import search.SearchClearSelected;
import search.SearchCloseSelected;
import search.SearchEmptyState;
import search.SearchFilterSelected;
import search.SearchFocusSelected;
import search.SearchLocationSelected;
import search.SearchRetrySelected;
import search.SearchSubmitSelected;
import trade.TradeBack;
import trade.TradeClose;
import trade.TradeShare;

public final class ActionDispatcher implements Function0 {

    /**
     * Receives the selected object on every invoke; whatever it returns is discarded.
     */
    public final Function1 callback;

    /**
     * Selects the object to send. Values 0 to 28 each have their own case; any other value,
     * including a negative one, falls through to default.
     */
    public final int index;

    public ActionDispatcher(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Several indices send the same object: 1 and 2 send QuoteRequestSelected, 5 and 6 send
        // RetryGetServiceEvent, 10 and 11 send SearchEmptyState, and 16 and 17 send PollDismiss.
        // For example, index 6 reaches case 6 and hands RetryGetServiceEvent.INSTANCE to the
        // callback, exactly as index 5 does.
        switch (index) {
            case 0:
                callback.invoke(TermsAndConditionsSelected.INSTANCE);
                return UnitMarker.INSTANCE;
            case 1:
                callback.invoke(QuoteRequestSelected.INSTANCE);
                return UnitMarker.INSTANCE;
            case 2:
                callback.invoke(QuoteRequestSelected.INSTANCE);
                return UnitMarker.INSTANCE;
            case 3:
                callback.invoke(TradeSummarySelectedEvent.INSTANCE);
                return UnitMarker.INSTANCE;
            case 4:
                callback.invoke(RequestServiceEvent.INSTANCE);
                return UnitMarker.INSTANCE;
            case 5:
                callback.invoke(RetryGetServiceEvent.INSTANCE);
                return UnitMarker.INSTANCE;
            case 6:
                callback.invoke(RetryGetServiceEvent.INSTANCE);
                return UnitMarker.INSTANCE;
            case 7:
                callback.invoke(SearchClearSelected.INSTANCE);
                return UnitMarker.INSTANCE;
            case 8:
                callback.invoke(SearchSubmitSelected.INSTANCE);
                return UnitMarker.INSTANCE;
            case 9:
                callback.invoke(SearchFocusSelected.INSTANCE);
                return UnitMarker.INSTANCE;
            case 10:
                callback.invoke(SearchEmptyState.INSTANCE);
                return UnitMarker.INSTANCE;
            case 11:
                callback.invoke(SearchEmptyState.INSTANCE);
                return UnitMarker.INSTANCE;
            case 12:
                callback.invoke(SearchRetrySelected.INSTANCE);
                return UnitMarker.INSTANCE;
            case 13:
                callback.invoke(SearchBackSelected.INSTANCE);
                return UnitMarker.INSTANCE;
            case 14:
                callback.invoke(SearchCloseSelected.INSTANCE);
                return UnitMarker.INSTANCE;
            case 15:
                // Sends a boxed Boolean rather than an event object, so a callback that only
                // handles event types must also cope with this value.
                callback.invoke(Boolean.FALSE);
                return UnitMarker.INSTANCE;
            case 16:
                callback.invoke(PollDismiss.INSTANCE);
                return UnitMarker.INSTANCE;
            case 17:
                callback.invoke(PollDismiss.INSTANCE);
                return UnitMarker.INSTANCE;
            case 18:
                // Indices 18, 19 and 20 send EditField.PREFERRED_START, DETAILS and ATTACHMENTS
                // respectively, rather than singleton events.
                callback.invoke(EditField.PREFERRED_START);
                return UnitMarker.INSTANCE;
            case 19:
                callback.invoke(EditField.DETAILS);
                return UnitMarker.INSTANCE;
            case 20:
                callback.invoke(EditField.ATTACHMENTS);
                return UnitMarker.INSTANCE;
            case 21:
                callback.invoke(SearchFilterSelected.INSTANCE);
                return UnitMarker.INSTANCE;
            case 22:
                callback.invoke(SearchLocationSelected.INSTANCE);
                return UnitMarker.INSTANCE;
            case 23:
                callback.invoke(PollLoad.INSTANCE);
                return UnitMarker.INSTANCE;
            case 24:
                callback.invoke(PollRetry.INSTANCE);
                return UnitMarker.INSTANCE;
            case 25:
                callback.invoke(LoginSelected.INSTANCE);
                return UnitMarker.INSTANCE;
            case 26:
                callback.invoke(TradeShare.INSTANCE);
                return UnitMarker.INSTANCE;
            case 27:
                callback.invoke(TradeBack.INSTANCE);
                return UnitMarker.INSTANCE;
            case 28:
                callback.invoke(TradeClose.INSTANCE);
                return UnitMarker.INSTANCE;
            // Any index outside 0 to 28 sends TradeClose.INSTANCE, the same object as index 28.
            // For example, index 29 or -1 behaves exactly as 28 does.
            default:
                callback.invoke(TradeClose.INSTANCE);
                return UnitMarker.INSTANCE;
        }
    }
}
