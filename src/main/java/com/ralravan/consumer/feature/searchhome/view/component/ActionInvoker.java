/*
 * Defers a callback call: invoking this no-argument function passes the stored string to the
 * stored one-argument callback, either as is or wrapped in a BookingRequested, BookingCancelled or
 * ChatEvent depending on the type code, then returns Unit.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import booking.BookingCancelled;
import booking.BookingRequested;
import chatevents.ChatEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final Function1 $callback;
    public final String $message;
    public final int $type;

    public ActionInvoker(Function1 function1, String str, int i) {
        this.$type = i;
        this.$callback = function1;
        this.$message = str;
    }

    @Override
    public final Object invoke() {
        int i = this.$type;
        String str = this.$message;
        Function1 function1 = this.$callback;
        switch (i) {
            case 0:
                function1.invoke(str);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(new BookingRequested(str));
                return Unit.INSTANCE;
            case 2:
                function1.invoke(new BookingCancelled(str));
                return Unit.INSTANCE;
            // Any code other than 0, 1 or 2, negatives included, wraps the string in a ChatEvent.
            default:
                function1.invoke(new ChatEvent(str));
                return Unit.INSTANCE;
        }
    }
}
