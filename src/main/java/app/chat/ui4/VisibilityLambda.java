/*
 * Repeats a ContentCardsComposables.VisibilityContent call with the stored enabled and visible
 * flags and content callback whenever it is invoked with a Composer.
 */
package app.chat.ui4;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;

public final class VisibilityLambda implements Function2 {
    public final Function0 content;

    public final boolean enabled;

    public final boolean visible;
    public VisibilityLambda(boolean enabled, boolean visible, Function0 content, int changed) {
        this.enabled = enabled;
        this.visible = visible;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The changed value passed on is a constant, the same on every invocation.
        int changed = h2_2.B(1);
        ContentCardsComposables.VisibilityContent(this.enabled, this.visible, this.content, composer, changed);
        return UnitMarker.INSTANCE;
    }
}
