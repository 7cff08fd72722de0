/*
 * Produces one of seven defaults chosen by kind. Kinds 0 and 1 give the unit marker, 2 gives
 * h2_2.r(null), 3 gives an empty Bundle, and 4 gives the current time in milliseconds. Kind 5
 * gives an enum serializer for PaymentCompleteType, and any other kind gives the JobRequestParams
 * serializer.
 */
package app.ui.components2;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import app.payment5.PaymentCompleteScreenRoute;
import app.room.result.UnitMarker;
import app.searchresults.SearchResultsScreenRoute;
import app.serialization.builtins.EnumSerializers;

import com.ralravan.consumer.core.model.payment.PaymentCompleteType;
import com.ralravan.consumer.core.model.requestquote.JobRequestParams;

public final class LazyDefaults implements Function0 {
    public final int kind;

    public LazyDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return UnitMarker.INSTANCE;
            case 1:
                return UnitMarker.INSTANCE;
            case 2:
                return androidx.compose.runtime.h2_2.r(null);
            case 3:
                // A new Bundle is created on every call, so two calls never return the same
                // instance.
                return new Bundle(0);
            case 4:
                // Read again on each invoke. For example, two calls 25 ms apart might give 1000
                // and 1025.
                return Long.valueOf(System.currentTimeMillis());
            case 5: {
                PaymentCompleteScreenRoute.Companion companion = PaymentCompleteScreenRoute.Companion;
                // The fully qualified enum name and values(), which lists the constants in
                // declaration order, are what the serializer is built from.
                String className = "com.ralravan.consumer.core.model.payment.PaymentCompleteType";
                PaymentCompleteType[] enumValues = PaymentCompleteType.values();
                return EnumSerializers.create(className, enumValues);
            }
            // Reached by any kind outside 0 to 5, including negative ones.
            default: {
                SearchResultsScreenRoute.Companion companion = SearchResultsScreenRoute.Companion;
                return JobRequestParams.Companion.serializer();
            }
        }
    }
}
