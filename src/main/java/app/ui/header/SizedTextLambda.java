/*
 * Defers a width-bound text composable. The constructor captures the text, ItemsSource, width,
 * style, alignment, line limits, size spec and a flag word. invoke uses mode to call
 * TextComposables.sizedText (mode 0) or sizedTextFallback (any other value) with the same argument
 * list. In both branches the captured flag word has its lowest bit set before it goes through
 * h2_2.B, and the callback's own second argument is ignored.
 */
package app.ui.header;

import androidx.compose.runtime.h2_2;
import androidx.compose.ui.text.e1_2;

import app.items.ItemsSource;
import app.ui.text.TextSizeSpec;

import kotlin.Unit;

public final class SizedTextLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final ItemsSource modifier;
    /**
     * Forwarded as is; no range check is done here, so zero or negative widths reach the text
     * composable.
     */
    public final float width;
    public final e1_2 textStyle;
    public final s1.e_2 alignment;
    public final int maxLines;
    public final int minLines;
    public final TextSizeSpec sizeSpec;
    public final int changed;
    /**
     * 0 picks sizedText and every other value picks sizedTextFallback, so a new mode needs its own
     * case before default.
     */
    public final int mode;

    public SizedTextLambda(String text, ItemsSource modifier, float width, e1_2 textStyle, s1.e_2 alignment, int maxLines, int minLines, TextSizeSpec sizeSpec, int changed, int mode) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.width = width;
        this.textStyle = textStyle;
        this.alignment = alignment;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.sizeSpec = sizeSpec;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (mode) {
            case 0: {
                final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                final int $changed = h2_2.B(this.changed | 1);
                TextComposables.sizedText(this.text, this.modifier, this.width, this.textStyle, this.alignment, this.maxLines, this.minLines, this.sizeSpec, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                final androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                // Same flag handling as mode 0, so the two branches differ only in the function
                // they call.
                final int $changed2 = h2_2.B(this.changed | 1);
                TextComposables.sizedTextFallback(this.text, this.modifier, this.width, this.textStyle, this.alignment, this.maxLines, this.minLines, this.sizeSpec, $composer2, $changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
