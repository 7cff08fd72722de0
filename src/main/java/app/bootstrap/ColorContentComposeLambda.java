/*
 * Stores a count, a colour, a content function and flags, then hands them with the supplied
 * Composer to ErrorLogMessage.c; the second invoke argument is ignored.
 */
package app.bootstrap;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ColorContentComposeLambda implements kotlin.jvm.functions.Function2 {

    public final int count;
    public final long color;
    public final kotlin.jvm.functions.Function0 content;
    public final int changedFlags;

    public ColorContentComposeLambda(int count, long color, kotlin.jvm.functions.Function0 content, int changedFlags) {
        this.count = count;
        this.color = color;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 1 is ORed into the stored flags before they go through h2_2.B, so the value given to
        // h2_2.B always has that bit set.
        ErrorLogMessage.c(count, color, content, (Composer) composer, h2_2.B(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
