/*
 * Replays a single CallControlButton call as a Function2 over a Composer and an Integer, keeping
 * the other nine arguments as fields from construction. The constructor parameter names match the
 * fields, but those names do not describe the values. invoke passes the fields back in constructor
 * order, except that the Composer and the adjusted flags go between iconSize and timeoutMs.
 */
package app.call.ui3;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.room.result.UnitMarker;

import bookmarks.BookmarkStateHolder;

import layout.Modifier;

public final class CallScreenLambda implements Function2 {
    public final BookmarkStateHolder colors;
    public final Modifier content;
    public final int elevation;
    public final long flags;
    public final String modifier;
    public final Function0 durationMs;
    public final int timeoutMs;
    public final long title;
    public final float iconSize;

    public CallScreenLambda(Function0 durationMs, BookmarkStateHolder colors, String modifier, long title, long flags, Modifier content, float iconSize, int elevation, int timeoutMs) {
        this.durationMs = durationMs;
        this.colors = colors;
        this.modifier = modifier;
        this.title = title;
        this.flags = flags;
        this.content = content;
        this.iconSize = iconSize;
        this.elevation = elevation;
        this.timeoutMs = timeoutMs;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // elevation carries the caller's flag word. ORing in 1 sets its lowest bit, so 0 becomes 1
        // and 4 becomes 5, before the value passes through h2_2.B.
        int updatedFlags = h2_2.B(this.elevation | 1);
        CallControls.CallControlButton(this.durationMs, this.colors, this.modifier, this.title, this.flags, this.content, this.iconSize, composer, updatedFlags, this.timeoutMs);
        return UnitMarker.INSTANCE;
    }
}
