/*
 * Captures every argument of DimensionUtils.messageInputContent so the call can be replayed later
 * as a Compose Function2. Each invocation uses the supplied composer and ignores the second
 * argument.
 */
package app.ui.compose3;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.compose.util.DimensionUtils;

import kotlin.Unit;
import y1.t1_2;

public final class MessageInputContent implements kotlin.jvm.functions.Function2 {
    public final float alpha;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onLongClick;
    /**
     * flags feeds the changed value computed at call time; changedBits goes to the callee
     * untouched.
     */
    public final int flags;
    public final s1.s_2 modifier;
    public final long color;
    public final t1_2 textStyle;
    public final int changedBits;

    /**
     * Arguments are stored as given, so the modifier and both Function0 callbacks are the same
     * objects the creator holds.
     */
    public MessageInputContent(s1.s_2 modifier, long color, t1_2 textStyle, float alpha, kotlin.jvm.functions.Function0 onClick, boolean enabled, kotlin.jvm.functions.Function0 onLongClick, int flags, int changedBits) {
        this.modifier = modifier;
        this.color = color;
        this.textStyle = textStyle;
        this.alpha = alpha;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        composer = (Composer) obj;
        // Bit 0 is forced on before conversion: flags 6 becomes 7, and flags 7 stays 7.
        int changed = h2_2.B(flags | 1);
        // Both click callbacks are passed along without being called here.
        DimensionUtils.messageInputContent(modifier, color, textStyle, alpha, onClick, enabled, onLongClick, composer,
                changed, changedBits);
        return Unit.INSTANCE;
    }
}
