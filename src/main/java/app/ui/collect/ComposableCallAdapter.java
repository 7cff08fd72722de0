/*
 * Defers one of three ContentDelegate render calls until Compose invokes it with a Composer. The
 * int kind picks header, body or footer; content and the changed flags travel with the adapter.
 */
package app.ui.collect;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.room.result.UnitMarker;

public final class ComposableCallAdapter implements Function2 {
    public final int kind;
    /**
     * Always ORed with 1 before it reaches the render call.
     */
    public final int changed;
    public final ContentDelegate delegate;
    public final Function0 content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // changed | 1 forces the lowest bit on. For example, changed 4 becomes 5, while 5
                // stays 5.
                this.delegate.renderHeader(this.content, (Composer) obj, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            case 1:
                this.delegate.renderBody(this.content, (Composer) obj, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            // Any kind other than 0 or 1, including negatives, renders the footer.
            default:
                this.delegate.renderFooter(this.content, (Composer) obj, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
        }
    }

    public ComposableCallAdapter(ContentDelegate delegate, Function0 content, int changed, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.content = content;
        this.changed = changed;
    }
}
