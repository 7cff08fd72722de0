/*
 * No-argument action that reports an event about one PaymentRequestItem to onAction and returns
 * UnitMarker.INSTANCE. kind is fixed at construction and selects the event: 0 builds a
 * PaymentExpandSelected, and any other value builds a PaymentRequestReviewAndPaySelected.
 */
package app.payment.ui2;

import app.booking.event.PaymentExpandSelected;
import app.booking.event.PaymentRequestReviewAndPaySelected;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.room.result.UnitMarker;
import com.ralravan.consumer.core.model.payment.PaymentRequestItem;

public final class PaymentItemAction implements Function0 {

    public final Function1 onAction;

    public final PaymentRequestItem paymentItem;

    public final int kind;

    public PaymentItemAction(Function1 onAction, PaymentRequestItem paymentItem, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.paymentItem = paymentItem;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // A new event object wrapping the same item is created on every invoke, so
                // repeated calls send distinct objects around that item.
                this.onAction.invoke(new PaymentExpandSelected(this.paymentItem));
                return UnitMarker.INSTANCE;
            default:
                this.onAction.invoke(new PaymentRequestReviewAndPaySelected(this.paymentItem));
                return UnitMarker.INSTANCE;
        }
    }
}
