/*
 * Captures a string and an ItemsSource so that InternalConfigDestination.show can be called later
 * from a two-argument callback given only the Composer. invoke reads the text once, then branches
 * on mode.
 */
package app.ui.header;

import androidx.compose.runtime.h2_2;

import app.items.ItemsSource;
import app.ui.config.InternalConfigDestination;

import kotlin.Unit;

public final class SimpleContentLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final ItemsSource modifier;
    public final int mode;

    public SimpleContentLambda(String text, ItemsSource modifier, int changed, int mode) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
        ((Number) p1).intValue();
        final String str = this.text;
        // Both branches make the same show call with h2_2.B(1), so the value of mode does not
        // change the outcome.
        switch (mode) {
            case 0: {
                final int $changed = h2_2.B(1);
                InternalConfigDestination.show(str, this.modifier, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                final int $changed2 = h2_2.B(1);
                InternalConfigDestination.show(str, this.modifier, $composer, $changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
