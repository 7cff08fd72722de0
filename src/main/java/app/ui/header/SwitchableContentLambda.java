/*
 * Binds text, an ItemsSource, a text style and a five-argument content callback so that
 * ComposeScreens.NodeTextPreview or NodeTextContent can run later from a Composer. Mode 0 selects
 * the preview call; any other value selects the content call. Both calls pass h2_2.B(1) as their
 * flag.
 */
package app.ui.header;

import androidx.compose.runtime.h2_2;
import androidx.compose.ui.text.e1_2;

import app.attachments3.ComposeScreens;
import app.items.ItemsSource;

import kotlin.Unit;

public final class SwitchableContentLambda implements kotlin.jvm.functions.Function2 {
    public final e1_2 textStyle;
    public final ItemsSource modifier;
    public final String text;
    /**
     * Handed on untouched to the ComposeScreens call; this class never invokes it.
     */
    public final kotlin.jvm.functions.Function5 content;
    public final int mode;

    /**
     * Fields are assigned in a different order from the parameter list, but invoke reads them by
     * name, so the call order stays text, modifier, style, content.
     */
    public SwitchableContentLambda(String text, ItemsSource modifier, e1_2 textStyle, kotlin.jvm.functions.Function5 content, int changed, int mode) {
        this.mode = mode;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.text = text;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (mode) {
            case 0: {
                final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                // A constant 1 goes through h2_2.B instead of any captured flag.
                final int $changed = h2_2.B(1);
                ComposeScreens.NodeTextPreview(this.text, this.modifier, this.textStyle, this.content, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                int $changed2 = h2_2.B(1);
                ComposeScreens.NodeTextContent(this.text, this.modifier, this.textStyle, this.content, $composer2, $changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
