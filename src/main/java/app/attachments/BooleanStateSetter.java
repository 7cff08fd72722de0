/*
 * Builds no-argument callbacks that each write one value into a state of the shared
 * AttachmentPickerState, chosen by kind. Kind 0 sets shownState to true, 1 sets selectionState to
 * null, 2 sets shownState to false, and any other kind sets openState to false.
 */
package app.attachments;

import androidx.compose.runtime.State;

import app.coroutines.continuations.AttachmentPickerState;
import kotlin.jvm.functions.Function0;
import app.room.result.UnitMarker;

public final class BooleanStateSetter implements Function0 {
    public final int kind;

    public final AttachmentPickerState state;

    public BooleanStateSetter(AttachmentPickerState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((State) state.shownState).setValue(Boolean.TRUE);
                return UnitMarker.INSTANCE;
            case 1:
                ((State) state.selectionState).setValue(null);
                return UnitMarker.INSTANCE;
            case 2:
                ((State) state.shownState).setValue(Boolean.FALSE);
                return UnitMarker.INSTANCE;
            default:
                ((State) state.openState).setValue(Boolean.FALSE);
                return UnitMarker.INSTANCE;
        }
    }
}
