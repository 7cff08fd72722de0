/*
 * Restart callback that re-runs one of two composables with stored arguments. Kind 0 calls
 * ContentCardsComposables.ContentCardsToggle, and kind 1 calls CallControls.MuteButton, each with
 * the same content, enabled and flag values.
 */
package app.chat.ui4;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.call.ui3.CallControls;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;

public final class ContentCardsLambda implements Function2 {
    public final int kind;

    public final Function1 content;

    public final boolean enabled;

    public final int changedFlags;
    /**
     * The two constructors differ only in parameter order, and that order picks the kind: enabled
     * first gives kind 0, content first gives kind 1.
     */
    public ContentCardsLambda(boolean enabled, Function1 content, int changedFlags) {
        this.kind = 0;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public ContentCardsLambda(Function1 content, boolean enabled, int changedFlags) {
        this.kind = 1;
        this.content = content;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The second argument is unboxed but its value is not used. The flags passed on are
        // changedFlags with bit 1 set, so 4 becomes 5 before going through h2_2.B.
        switch (kind) {
            case 0:
                ContentCardsComposables.ContentCardsToggle(h2_2.B(this.changedFlags | 1), composer, this.content, this.enabled);
                return UnitMarker.INSTANCE;
            default:
                CallControls.MuteButton(h2_2.B(this.changedFlags | 1), composer, this.content, this.enabled);
                return UnitMarker.INSTANCE;
        }
    }
}
