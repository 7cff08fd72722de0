/*
 * Defers one of two markdown composables until a Composer is supplied. invoke uses mode to call
 * ComposeComponents.MarkdownParagraph (mode 0) or MarkdownNode (any other value), passing the
 * stored text, ItemsSource, text style, count and two callbacks unchanged. Each call sends
 * h2_2.B(1) as its flag rather than a captured flag word.
 */
package app.ui.header;

import androidx.compose.runtime.h2_2;
import androidx.compose.ui.text.e1_2;

import app.items.ItemsSource;
import app.ui.shared.ComposeComponents;

import kotlin.Unit;

public final class PairedTextLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final ItemsSource modifier;
    public final e1_2 textStyle;
    public final int count;
    public final kotlin.jvm.functions.Function1 onPrevious;
    public final kotlin.jvm.functions.Function1 onNext;
    /**
     * 0 selects MarkdownParagraph; every other value selects MarkdownNode.
     */
    public final int mode;

    public PairedTextLambda(String text, ItemsSource modifier, e1_2 textStyle, int count, kotlin.jvm.functions.Function1 onPrevious, kotlin.jvm.functions.Function1 onNext, int changed, int mode) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.count = count;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (mode) {
            case 0: {
                final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                // A constant 1 is used whatever the caller passed as changed.
                final int $changed = h2_2.B(1);
                ComposeComponents.MarkdownParagraph(this.text, this.modifier, this.textStyle, this.count, this.onPrevious, this.onNext, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                int $changed2 = h2_2.B(1);
                ComposeComponents.MarkdownNode(this.text, this.modifier, this.textStyle, this.count, this.onPrevious, this.onNext, $composer2, $changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
