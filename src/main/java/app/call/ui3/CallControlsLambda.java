/*
 * Adapts one of two CallScreen composables to a Function2 that takes a Composer and an Integer,
 * capturing the call state and a Function1 at construction. When invoked it casts the second
 * argument to Integer, which throws for any other type, then dispatches on the variant stored in
 * modifier.
 */
package app.call.ui3;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.call.state.CallState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.room.result.UnitMarker;

public final class CallControlsLambda implements Function2 {
    public final Function1 content;
    public final int modifier;
    public final CallState title;

    public CallControlsLambda(CallState callState, Function1 function1, int flags, int variant) {
        this.modifier = variant;
        this.title = callState;
        this.content = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Variant 0 renders CallContent and every other value falls through to CallControls, so an
        // unexpected variant still renders instead of failing.
        switch (this.modifier) {
            case 0:
                int updatedFlags = h2_2.B(1);
                CallScreen.CallContent(this.title, this.content, composer, updatedFlags);
                return UnitMarker.INSTANCE;
            default:
                int updatedFlags2 = h2_2.B(1);
                CallScreen.CallControls(this.title, this.content, composer, updatedFlags2);
                return UnitMarker.INSTANCE;
        }
    }
}
