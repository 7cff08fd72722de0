/*
 * Holds every argument of ComposeComponents.MarkdownListItem, including the model, coroutine state
 * and handler, click callbacks and style, so the item can be composed again later from a Composer
 * alone. invoke replays them in constructor order and supplies two flag words derived from the
 * captured changed and changedNext values.
 */
package app.ui.header;

import androidx.compose.runtime.h2_2;

import app.coroutines2.CoroutineHandler;
import app.coroutines2.CoroutineState;
import app.items.ItemsSource;
import app.ui.composables.ContentModel;
import app.ui.shared.ComposeComponents;

import kotlin.Unit;

public final class ParameterizedContentLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final ItemsSource modifier;
    public final ItemsSource secondaryModifier;
    public final int count;
    public final int index;
    public final int size;
    public final ContentModel model;
    public final CoroutineState state;
    public final CoroutineHandler handler;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final o1.b_2 style;
    /**
     * Primary flag word; invoke sets its lowest bit before passing it through h2_2.B.
     */
    public final int changed;
    /**
     * Second flag word, taken from the constructor argument named NextContinuation and passed
     * through h2_2.B with no bit added.
     */
    public final int changedNext;

    public ParameterizedContentLambda(String text, ItemsSource modifier, ItemsSource secondaryModifier, int count, int index, int size, ContentModel model, CoroutineState state, CoroutineHandler handler, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, o1.b_2 style, int changed, int NextContinuation) {
        this.text = text;
        this.modifier = modifier;
        this.secondaryModifier = secondaryModifier;
        this.count = count;
        this.index = index;
        this.size = size;
        this.model = model;
        this.state = state;
        this.handler = handler;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.style = style;
        this.changed = changed;
        this.changedNext = NextContinuation;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
        ((Number) p1).intValue();
        // For example, a captured changed of 6 is sent as 7, while a captured changedNext of 6
        // stays 6.
        int $changed = h2_2.B(this.changed | 1);
        int $changedNext = h2_2.B(this.changedNext);
        // The argument order must match MarkdownListItem exactly; two ItemsSource values and three
        // ints sit next to each other, so a swap still compiles.
        ComposeComponents.MarkdownListItem(this.text, this.modifier, this.secondaryModifier, this.count, this.index, this.size, this.model, this.state, this.handler, this.onClick, this.onLongClick, this.style, $composer, $changed, $changedNext);
        return Unit.INSTANCE;
    }
}
