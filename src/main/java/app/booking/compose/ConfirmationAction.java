/*
 * Emits one selection event for the stored payment type to the stored callback each time this
 * no-argument function is invoked; the event class is chosen by which.
 */
package app.booking.compose;

import app.booking.event.MiroTraPromptSelected;
import app.booking.event.NoMiroTraSelected;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.room.result.UnitMarker;

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType;

/**
 * which 0 sends NoMiroTraSelected, and any other value sends MiroTraPromptSelected.
 * Both carry the same payment type and return UnitMarker.INSTANCE.
 */
public final class ConfirmationAction implements Function0 {
    public final int which;
    public final Function1 callback;
    public final ConfirmationPaymentType type;

    /**
     * Arguments come in the order callback, type, which, which differs from the field order; which
     * is read on every invoke, not checked here.
     */
    public ConfirmationAction(Function1 callback, ConfirmationPaymentType type, int which) {
        this.which = which;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                {
                    NoMiroTraSelected event = new NoMiroTraSelected(this.type);
                    // The callback runs synchronously inside invoke, so any exception it throws
                    // reaches the caller and UnitMarker is not returned.
                    this.callback.invoke(event);
                    return UnitMarker.INSTANCE;
                }
            default:
                {
                    MiroTraPromptSelected event = new MiroTraPromptSelected(this.type);
                    this.callback.invoke(event);
                    return UnitMarker.INSTANCE;
                }
        }
    }
}
