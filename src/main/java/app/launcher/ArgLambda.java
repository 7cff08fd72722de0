/*
 * Packs one of two composable calls into a two-argument function that can be run later with a
 * composer. kind is fixed by the constructor: the three-argument form routes to BackPressHandler
 * and the four-argument form routes to ThemedContent.
 */
package app.launcher;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import app.review.ui2.ReviewHelpersKt;
import app.ui.theme.ThemeKt;

public final class ArgLambda implements Function2 {
    public final boolean enabled;
    public final Function2 content;
    public final int flags;
    public final int kind;

    public ArgLambda(boolean enabled, Function2 content, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }
    
    public ArgLambda(boolean enabled, Function2 content, int changedFlags, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    // Calls the composable that belongs to the constructor that was used.
    @Override
    public final Object invoke(Object obj, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // Only the three-argument constructor sets kind 0. Any other value takes the ThemedContent
        // branch.
        switch (kind) {
            case 0:
                // The stored flags get their low bit set before being handed to h2_2.B. For
                // example, flags 6 becomes 7.
                int i = h2_2.B(this.flags | 1);
                ReviewHelpersKt.BackPressHandler(this.enabled, this.content, composer, i);
                return UnitMarker.INSTANCE;
            default:
                // This branch uses the constant 49 rather than the stored flags, and passes flags
                // separately as ThemedContent's last argument.
                int i2 = h2_2.B(49);
                ThemeKt.ThemedContent(this.enabled, this.content, composer, i2, this.flags);
                return UnitMarker.INSTANCE;
        }
    }
}
