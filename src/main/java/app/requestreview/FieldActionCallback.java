/*
 * Packs many zero-argument UI actions into one class, with mode choosing which action invoke runs
 * on the shared state and callback. Each action either forwards the state's current value to the
 * callback, sometimes wrapped in an event, or sends a fixed event and writes a Boolean into the
 * state. The two-argument constructor fixes mode 5, which appends an empty attachment to the list
 * in the state. The three-argument constructor accepts any mode.
 */
package app.requestreview;

import androidx.compose.runtime.MutableState;

import app.assistant.interaction.ResetSessionConfirmed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.collections2.CollectionUtils;
import app.ui.collect.AttachmentPickerBack;
import app.call.action.DialpadOpenedEvent;
import app.ui.compose3.EmptyAttachment;

import app.chat.compose3.ChatUiUtils;

import dispute.events.MarkBookedTradeCompleted;

import io.getstream.chat.android.models.Attachment;

import java.util.ArrayList;
import java.util.List;

import app.room.result.UnitMarker;

import app.requestdetails.DetailsSelection;
import jobrejectinteraction.EvmeDexInteraction;

public final class FieldActionCallback implements Function0 {

    public final MutableState state;
    public final int mode;
    public final Function1 callback;

    public FieldActionCallback(MutableState state, Function1 callback) {
        mode = 5;
        this.state = state;
        this.callback = callback;
    }

    public FieldActionCallback(Function1 callback, MutableState state, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // Here the state is cleared before the event is sent, whereas modes 1 and 6 send
                // their event first and clear afterwards.
                state.setValue(Boolean.FALSE);
                DetailsSelection event = DetailsSelection.INSTANCE;
                callback.invoke(event);
                return UnitMarker.INSTANCE;
            }
            case 1: {
                ResetSessionConfirmed event = ResetSessionConfirmed.INSTANCE;
                callback.invoke(event);
                state.setValue(Boolean.FALSE);
                return UnitMarker.INSTANCE;
            }
            case 2:
                // Writes false through ChatUiUtils.setBooleanState instead of setValue, then
                // reports false to the callback as a plain Boolean.
                ChatUiUtils.setBooleanState(this.state, false);
                callback.invoke(Boolean.FALSE);
                return UnitMarker.INSTANCE;
            case 3: {
                state.setValue(Boolean.FALSE);
                AttachmentPickerBack event = AttachmentPickerBack.INSTANCE;
                callback.invoke(event);
                return UnitMarker.INSTANCE;
            }
            case 4: {
                // A stored value that is not a String throws ClassCastException before the
                // callback runs.
                String value = (String) state.getValue();
                callback.invoke(value);
                return UnitMarker.INSTANCE;
            }
            case 5: {
                // Appends an empty entry to a copy of the current list.
                ArrayList mutableAttachments = CollectionUtils.toMutableList((List) state.getValue());
                // With [a, b] in the state, both the callback and the state end up with the same
                // list instance, [a, b, empty].
                mutableAttachments.add(new EmptyAttachment("", null, null, 6, null));
                callback.invoke(mutableAttachments);
                state.setValue(mutableAttachments);
                return UnitMarker.INSTANCE;
            }
            case 6: {
                MarkBookedTradeCompleted event = MarkBookedTradeCompleted.INSTANCE;
                callback.invoke(event);
                state.setValue(Boolean.FALSE);
                return UnitMarker.INSTANCE;
            }
            case 7: {
                // Wraps the current String in an EvmeDexInteraction and leaves the state
                // unchanged.
                EvmeDexInteraction event = new EvmeDexInteraction((String) state.getValue());
                callback.invoke(event);
                return UnitMarker.INSTANCE;
            }
            case 8: {
                // Modes 8 to 10 forward the stored Attachment as it is and never write the state.
                Attachment attachment = (Attachment) state.getValue();
                callback.invoke(attachment);
                return UnitMarker.INSTANCE;
            }
            case 9: {
                Attachment attachment = (Attachment) state.getValue();
                callback.invoke(attachment);
                return UnitMarker.INSTANCE;
            }
            case 10: {
                Attachment attachment = (Attachment) state.getValue();
                callback.invoke(attachment);
                return UnitMarker.INSTANCE;
            }
            default:
                // Reached by mode 11 or any value outside 0 to 10. It is the only branch that sets
                // the state to true.
                DialpadOpenedEvent event = DialpadOpenedEvent.INSTANCE;
                callback.invoke(event);
                state.setValue(Boolean.TRUE);
                return UnitMarker.INSTANCE;
        }
    }
}
