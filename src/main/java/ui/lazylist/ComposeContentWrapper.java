/*
 * Adapts a content call that takes an item, an action callback, a composer and change flags into
 * the two-argument form invoked with a composer and a boxed integer. The item, callback and flags
 * are captured at construction. Kind 0 forwards them to mm.b_2.d and any other kind forwards them
 * to gc0.d_2.b, and each call returns Unit.
 */
package ui.lazylist;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final int changedFlags;
    public final int kind;
    public final vb0.a_2 item;
    public final Function1 onAction;

    public ComposeContentWrapper(vb0.a_2 item, Function1 onAction, int changedFlags, int kind) {
        this.kind = kind;
        this.item = item;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        int kind = this.kind;
        int flags = this.changedFlags;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj1).intValue();
                    vb0.a_2 item = this.item;
                    Function1 onAction = this.onAction;
                    // Bit 0 is set on the captured flags before h2_2.B is applied, so captured
                    // flags of 4 become 5. The incoming integer is only unboxed, and a non-Integer
                    // second argument would throw ClassCastException.
                    int updatedFlags = h2_2.B(flags | 1);
                    mm.b_2.d(item, onAction, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj1).intValue();
                    vb0.a_2 item = this.item;
                    Function1 onAction = this.onAction;
                    int updatedFlags = h2_2.B(flags | 1);
                    gc0.d_2.b(item, onAction, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
