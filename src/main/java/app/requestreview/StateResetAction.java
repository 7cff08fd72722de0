/*
 * Bundles many small actions on one MutableState into a single zero-argument function, with mode
 * picking the action at each invoke. Depending on mode, it writes false, true or null, flips the
 * stored Boolean, or returns the stored value, either as it is or after a non-null check. Write
 * actions return Unit, while read actions return the value itself, so callers must know which mode
 * they built. Modes without a case of their own fall through and write false.
 */
package app.requestreview;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.f0_2;

import app.errors.ErrorUtils;
import kotlin.jvm.functions.Function0;
import app.room.result.UninitializedException;
import app.room.result.UnitMarker;

import com.ralravan.consumer.ui.activities.main.MainActivity;

import java.util.List;

public final class StateResetAction implements Function0 {

    public final MutableState state;
    public final int mode;

    public StateResetAction(int mode, MutableState state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        List res = null;
        Boolean mode2 = Boolean.FALSE;
        switch (mode) {
            case 0:
                this.state.setValue(mode2);
                return UnitMarker.INSTANCE;
            case 1:
                // Returns null without reading when the state reference itself is null. Otherwise
                // it returns the stored List, which may itself be null.
                return state != null ? (List) state.getValue() : res;
            case 2:
                // Returns the stored Boolean without writing; a value that is not a Boolean throws
                // ClassCastException.
                return (Boolean) this.state.getValue();
            case 3:
                // Modes 3 and 4 flip the stored Boolean, so true becomes false and false becomes
                // true. A null value throws NullPointerException on unboxing.
                this.state.setValue(!((Boolean) state.getValue()));
                return UnitMarker.INSTANCE;
            case 4:
                this.state.setValue(!((Boolean) state.getValue()));
                return UnitMarker.INSTANCE;
            case 5:
                state.setValue(mode2);
                return UnitMarker.INSTANCE;
            case 6:
                state.setValue(mode2);
                return UnitMarker.INSTANCE;
            case 7:
                state.setValue(Boolean.TRUE);
                return UnitMarker.INSTANCE;
            case 8:
                state.setValue(Boolean.TRUE);
                return UnitMarker.INSTANCE;
            case 9:
                state.setValue(Boolean.TRUE);
                return UnitMarker.INSTANCE;
            case 10:
                state.setValue(mode2);
                return UnitMarker.INSTANCE;
            case 11:
                state.setValue(Boolean.TRUE);
                return UnitMarker.INSTANCE;
            case 12:
                state.setValue(mode2);
                return UnitMarker.INSTANCE;
            case 13:
                state.setValue(mode2);
                return UnitMarker.INSTANCE;
            case 14: {
                // Modes 14, 15 and 17 require a non-null value. A null one is reported through
                // ErrorUtils.fail with the message and then raises UninitializedException, so
                // callers never get null back.
                f0_2 value = (f0_2) state.getValue();
                if (value == null) {
                    ErrorUtils.fail("Required value was null.");
                    throw new UninitializedException();
                }
                return value;
            }
            case 15: {
                f0_2 value = (f0_2) state.getValue();
                if (value == null) {
                    ErrorUtils.fail("Required value was null.");
                    throw new UninitializedException();
                }
                return value;
            }
            case 16:
                state.setValue(mode2);
                return UnitMarker.INSTANCE;
            case 17: {
                f0_2 value = (f0_2) state.getValue();
                if (value == null) {
                    ErrorUtils.fail("Required value was null.");
                    throw new UninitializedException();
                }
                return value;
            }
            case 18:
            case 22:
                state.setValue(mode2);
                return UnitMarker.INSTANCE;
            case 19:
                // Mode 19 is the only one that sets the state to null rather than a Boolean.
                state.setValue(null);
                return UnitMarker.INSTANCE;
            case 20:
            case 23:
                state.setValue(Boolean.TRUE);
                return UnitMarker.INSTANCE;
            case 21:
                state.setValue(mode2);
                return UnitMarker.INSTANCE;
            case 24:
                state.setValue(mode2);
                return UnitMarker.INSTANCE;
            case 25:
                state.setValue(Boolean.TRUE);
                return UnitMarker.INSTANCE;
            case 26:
                state.setValue(mode2);
                return UnitMarker.INSTANCE;
            case 27:
                state.setValue(Boolean.TRUE);
                return UnitMarker.INSTANCE;
            case 28:
                int defaultValue = MainActivity.DEFAULT_VALUE;
                state.setValue(mode2);
                return UnitMarker.INSTANCE;
        }
        // Negative modes and any mode above 28 end here and write false.
        state.setValue(mode2);
        return UnitMarker.INSTANCE;
    }
}
