/*
 * Stores the arguments of TextComposables.simpleText (text, ItemsSource, style, two line limits
 * and a size spec) and replays them when invoked with a Composer, passing the captured flag word
 * with its lowest bit set through h2_2.B.
 */
package app.ui.header;

import androidx.compose.runtime.h2_2;
import androidx.compose.ui.text.e1_2;

import app.items.ItemsSource;
import app.ui.text.TextSizeSpec;

import kotlin.Unit;

public final class SimpleTextLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final ItemsSource modifier;
    public final e1_2 textStyle;
    /**
     * Passed to simpleText unchanged; nothing here checks that maxLines is at least minLines.
     */
    public final int maxLines;
    public final int minLines;
    public final TextSizeSpec sizeSpec;
    public final int changed;

    public SimpleTextLambda(String text, ItemsSource modifier, e1_2 textStyle, int maxLines, int minLines, TextSizeSpec sizeSpec, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.sizeSpec = sizeSpec;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
        ((Number) p1).intValue();
        // For example, a captured changed of 0 is sent as 1, and 4 is sent as 5.
        final int $changed = h2_2.B(this.changed | 1);
        TextComposables.simpleText(this.text, this.modifier, this.textStyle, this.maxLines, this.minLines, this.sizeSpec, $composer, $changed);
        return Unit.INSTANCE;
    }
}
