/*
 * Stores a colour, a content function and flags, and on each invoke forwards them with the
 * Composer to ErrorLogMessage.b, ignoring the second argument.
 */
package app.bootstrap;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ColorSlotComposeLambda implements kotlin.jvm.functions.Function2 {

    public final long color;
    public final kotlin.jvm.functions.Function0 content;
    public final int changedFlags;

    public ColorSlotComposeLambda(long color, kotlin.jvm.functions.Function0 content, int changedFlags) {
        this.color = color;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // For example, stored flags 6 become 7 before h2_2.B, while flags that are already odd
        // stay unchanged.
        ErrorLogMessage.b(color, content, (Composer) composer, h2_2.B(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
