/*
 * Stores two long values and a changed value, and on invocation renders them through
 * ErrorLogMessage.ErrorLogText with the caller's Composer.
 */
package app.attachments3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;

public final class LongPairRenderer implements Function2 {
    public final long first;
    public final long second;
    public final int changed;

    public LongPairRenderer(long first, long second, int changed) {
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // Bit 1 is ORed into the stored value. For example, changed 2 gives h2_2.B(3).
        int changedFlags = h2_2.B(this.changed | 1);
        ErrorLogMessage.ErrorLogText(this.first, this.second, composer, changedFlags);
        return UnitMarker.INSTANCE;
    }
}
