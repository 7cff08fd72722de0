/*
 * Re-invokes ConversationContent with the captured enabled flag and action whenever it is called
 * with a composer. The changed flags captured at construction get their low bit set before h2_2.B
 * (4 becomes 5), and flags passes through unchanged.
 */
package app.launcher;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;

import conversation.ConversationDestination;

public final class FlagsLambda implements Function2 {
    public final boolean enabled;
    public final Function0 content;
    public final int changedFlags;
    public final int flags;
    
    public FlagsLambda(boolean enabled, Function0 content, int changedFlags, int flags) {
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        int i = h2_2.B(this.changedFlags | 1);
        ConversationDestination.ConversationContent(this.enabled, this.content, composer, i, this.flags);
        return UnitMarker.INSTANCE;
    }
}
