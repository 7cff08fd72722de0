/*
 * Holds the ten arguments of one EditDetailsSection.Content call so that the call can be repeated
 * from a callback that is given only a Composer and an Integer. The Composer comes from the first
 * invoke argument, while the Integer is only cast and its value is not used.
 */
package app.chat.compose4;

import androidx.compose.runtime.h2_2;

import app.attachment.ListState;

import app.chat.compose3.EditDetailsSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.dispatch6.b1_2;

import s1.s_2;

/**
 * Callback that re-invokes EditDetailsSection.Content with every captured argument, then returns
 * Unit.
 */
public final class ChannelLambda implements Function2 {
    public final ListState channel;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final s_2 modifier;
    public final int flags;
    public final b1_2 style;
    public final Function3 header;
    public final Function3 footer;
    public final Function3 empty;
    /**
     * Not passed through as it is; invoke ORs in 1 before handing it to h2_2.B.
     */
    public final int changedFlags;

    public ChannelLambda(ListState channel, Function1 onItemClick, Function1 onItemLongClick, s_2 modifier, int flags, b1_2 style, Function3 header, Function3 footer, Function3 empty, int changedFlags) {
        this.channel = channel;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.modifier = modifier;
        this.flags = flags;
        this.style = style;
        this.header = header;
        this.footer = footer;
        this.empty = empty;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        androidx.compose.runtime.Composer q_2Var = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set first, so a changedFlags of 6 becomes 7 before the call.
        int B = h2_2.B(this.changedFlags | 1);
        EditDetailsSection.Content(this.channel, this.onItemClick, this.onItemLongClick, this.modifier, this.flags, this.style, this.header, this.footer, this.empty, q_2Var, B);
        return Unit.INSTANCE;
    }
}
