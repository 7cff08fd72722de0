/*
 * Turns a click on a quote card into one of three events, each carrying the quote item's id, and
 * passes it to onClick. cardType chooses the event: 0 expands, 1 accepts and any other value
 * declines. invoke returns Unit, which fits the Function0 callback shape.
 */
package app.quote.ui;

import app.booking.event.QuoteAcceptSelected;
import app.booking.event.QuoteDeclineSelected;
import app.booking.event.QuoteExpandSelected;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ralravan.consumer.core.model.quote.QuoteItem;

public final class QuoteCardClickHandler implements Function0{

    public final int cardType;
    public final Function1 onClick;
    public final QuoteItem item;

    public QuoteCardClickHandler(Function1 onClick, QuoteItem item, int cardType){
        this.cardType = cardType;
        this.onClick = onClick;
        this.item = item;
    }

    public final Object invoke(){
        switch (this.cardType){
            case 0:
                // The id is read at click time from the stored item rather than captured in the
                // constructor.
                QuoteExpandSelected expandEvent = new QuoteExpandSelected(this.item.getId());
                this.onClick.invoke(expandEvent);
                return Unit.INSTANCE;
            case 1:
                QuoteAcceptSelected acceptEvent = new QuoteAcceptSelected(this.item.getId());
                this.onClick.invoke(acceptEvent);
                return Unit.INSTANCE;
            // Every value other than 0 and 1 lands here, including negatives. For example,
            // cardType 2 or -1 both send QuoteDeclineSelected.
            default:
                QuoteDeclineSelected declineEvent = new QuoteDeclineSelected(this.item.getId());
                this.onClick.invoke(declineEvent);
                return Unit.INSTANCE;
        }
    }
}
