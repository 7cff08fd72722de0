/*
 * One-argument callback with two behaviours chosen by which constructor ran: the one taking total
 * before results sets kind 1, the other sets kind 0. Kind 0 handles a position event by setting
 * results to true and reporting the result of WaveformKt.offsetFraction; kind 1 stores a float
 * into total and passes the current value of results on.
 */
package app.compose.ui;

import androidx.compose.runtime.j3_2;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import app.room.result.UnitMarker;
import kotlin.jvm.functions.Function1;
import io.getstream.chat.android.models.Attachment;
import x1.e_2;

public final class ProgressAction implements Function1 {
    public final int kind;
    public final Function1 onValueChange;
    public final MutableState results;
    public final MutableFloatState total;

    /**
     * The two overloads differ only in argument order, so swapping the MutableFloatState and
     * MutableState arguments selects the other behaviour.
     */
    public ProgressAction(Function1 onValueChange, MutableFloatState total, MutableState results) {
        this.kind = 1;
        this.onValueChange = onValueChange;
        this.total = total;
        this.results = results;
    }

    public ProgressAction(Function1 onValueChange, MutableState results, MutableFloatState total) {
        this.kind = 0;
        this.onValueChange = onValueChange;
        this.results = results;
        this.total = total;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                e_2 offset = (e_2) value;
                // results is set before the callback runs, so anything reading it inside
                // onValueChange already sees TRUE.
                this.results.setValue(Boolean.TRUE);
                // total is read through j3_2.k at call time and passed with offset.a to
                // offsetFraction, whose result goes to onValueChange.
                this.onValueChange.invoke(WaveformKt.offsetFraction(offset.a, ((j3_2) this.total).k()));
                return UnitMarker.INSTANCE;
            default:
                // A null value fails unboxing with NullPointerException, and a value that is not a
                // Float throws ClassCastException.
                float floatValue = (Float) value;
                ((j3_2) this.total).l(floatValue);
                // This branch requires results to hold an Attachment or null when it runs, or the
                // cast fails.
                Attachment attachment = (Attachment) this.results.getValue();
                this.onValueChange.invoke(attachment);
                return UnitMarker.INSTANCE;
        }
    }
}
