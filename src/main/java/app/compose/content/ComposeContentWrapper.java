/*
 * A recomposition callback that calls ChatComposeUtils.ReactionsRow again with twelve values
 * captured when it was created, plus the Composer that Compose passes in. The arguments must stay
 * in ReactionsRow's parameter order, since both ints and functions sit side by side and a swap
 * would still compile.
 */
package app.compose.content;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.chat.compose3.ChatComposeUtils;

import f0.g_2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final List items;
    public final Function1 onItem;
    public final Function0 onAction;
    public final s1.s_2 modifier;
    public final int primaryOption;
    public final g_2 style;
    public final Map valueMap;
    public final int secondaryOption;
    public final kotlin.jvm.functions.Function4 firstContent;
    public final kotlin.jvm.functions.Function5 secondContent;
    /**
     * The change flags from the original call, adjusted before each rerun.
     */
    public final int changed;
    /**
     * Passed through unchanged on every rerun, so parameters that used defaults the first time use
     * them again.
     */
    public final int defaultMask;

    public ComposeContentWrapper(List items, Function1 onItem, Function0 onAction, s1.s_2 modifier, int primaryOption, g_2 style, Map valueMap, int secondaryOption, kotlin.jvm.functions.Function4 firstContent, kotlin.jvm.functions.Function5 secondContent, int changed, int defaultMask) {
        this.items = items;
        this.onItem = onItem;
        this.onAction = onAction;
        this.modifier = modifier;
        this.primaryOption = primaryOption;
        this.style = style;
        this.valueMap = valueMap;
        this.secondaryOption = secondaryOption;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    // Re-runs the composable with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the low bit of the captured flags before handing them to h2_2.B, so 6 becomes 7 and
        // 7 stays 7. The result is what ReactionsRow receives as its changed argument.
        int updatedChanged = h2_2.B(this.changed | 1);
        ChatComposeUtils.ReactionsRow(this.items, this.onItem, this.onAction, this.modifier, this.primaryOption, this.style, this.valueMap, this.secondaryOption, this.firstContent, this.secondContent, composer, updatedChanged, this.defaultMask);
        return Unit.INSTANCE;
    }
}
