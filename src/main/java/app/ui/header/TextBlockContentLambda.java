/*
 * Replays a ComposeScreens.ClickableTextBlock call. The constructor captures a colour as a long, a
 * modifier, a text style, an alpha, two strings and a style object, and invoke passes them back in
 * the same order together with the Composer.
 */
package app.ui.header;

import androidx.compose.runtime.h2_2;

import app.attachments3.ComposeScreens;

import kotlin.Unit;
import y1.t1_2;

public final class TextBlockContentLambda implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final s1.s_2 modifier;
    public final t1_2 textStyle;
    public final float alpha;
    /**
     * text and label are adjacent strings in the call, so swapping them still compiles but changes
     * which value fills each parameter.
     */
    public final String text;
    public final String label;
    public final o1.b_2 style;
    /**
     * Holds the constructor's changed argument; invoke ORs in 1 before h2_2.B, so 8 becomes 9.
     */
    public final int flags;

    public TextBlockContentLambda(long color, s1.s_2 modifier, t1_2 textStyle, float alpha, String text, String label, o1.b_2 style, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.alpha = alpha;
        this.text = text;
        this.label = label;
        this.style = style;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
        ((Number) p1).intValue();
        int $changed = h2_2.B(this.flags | 1);
        ComposeScreens.ClickableTextBlock(this.color, this.modifier, this.textStyle, this.alpha, this.text, this.label, this.style, $composer, $changed);
        return Unit.INSTANCE;
    }
}
