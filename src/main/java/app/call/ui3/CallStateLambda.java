/*
 * Wraps one of three text composables from CallScreen as a Function2 over a Composer and an
 * Integer, capturing only the CallState. Each invocation casts its second argument to Integer,
 * throwing ClassCastException for any other type. It then calls the composable chosen by the
 * variant held in modifier.
 */
package app.call.ui3;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.call.state.CallState;

import kotlin.jvm.functions.Function2;

import app.room.result.UnitMarker;

public final class CallStateLambda implements Function2 {
    public final int modifier;
    public final CallState title;

    public CallStateLambda(CallState callState, int flags, int variant) {
        this.modifier = variant;
        this.title = callState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Variant 0 is CallHeader, 1 is CallSubtitle, and any other value is CallStatusText.
        switch (this.modifier) {
            case 0:
                int updatedFlags = h2_2.B(1);
                CallScreen.CallHeader(this.title, composer, updatedFlags);
                return UnitMarker.INSTANCE;
            case 1:
                int updatedFlags2 = h2_2.B(1);
                CallScreen.CallSubtitle(this.title, composer, updatedFlags2);
                return UnitMarker.INSTANCE;
            default:
                int updatedFlags3 = h2_2.B(1);
                CallScreen.CallStatusText(this.title, composer, updatedFlags3);
                return UnitMarker.INSTANCE;
        }
    }
}
