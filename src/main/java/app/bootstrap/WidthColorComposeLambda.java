/*
 * Stores a width, a colour and flags, and on each invoke passes them with the Composer to
 * ErrorLogMessage.k, ignoring the second argument.
 */
package app.bootstrap;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class WidthColorComposeLambda implements kotlin.jvm.functions.Function2 {

    public final float width;
    public final long color;
    public final int changedFlags;

    /**
     * The flags come before the colour here, although invoke passes the colour first and the flags
     * last.
     */
    public WidthColorComposeLambda(float width, int changedFlags, long color) {
        this.width = width;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Stored flags 0 reach h2_2.B as 1, because bit 1 is always ORed in.
        ErrorLogMessage.k(width, color, (Composer) composer, h2_2.B(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
