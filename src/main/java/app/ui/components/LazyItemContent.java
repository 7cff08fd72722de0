/*
 * Renders one row of a lazy list of AssistantMessage items: Compose passes the item scope, the
 * index, the composer and change bits, and invoke either skips the group or draws the message
 * through ChatUiUtils.AssistantMessageContent. A row is passed as selected when its index equals
 * w_2.g of the session's messages, and as expanded when the index is in expandedKeys.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;
import assistant.AssistantMessage;
import app.chat.compose3.ChatUiUtils;
import com.ralravan.consumer.core.model.assistant.AssistantSession;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.collections2.w_2;
import kotlin.Unit;

public final class LazyItemContent implements Function4 {
    public final List items;
    public final AssistantSession assistantState;
    public final Set expandedKeys;
    public final Map itemKeys;
    public final Function1 onItemClick;

    public LazyItemContent(List items, AssistantSession assistantState, Set expandedKeys,
            Map itemKeys, Function1 onItemClick) {
        this.items = items;
        this.assistantState = assistantState;
        this.expandedKeys = expandedKeys;
        this.itemKeys = itemKeys;
        this.onItemClick = onItemClick;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changedState) {
        androidx.compose.foundation.lazy.a_2 lazyScope = (androidx.compose.foundation.lazy.a_2) scope;
        int itemIndex = ((Number) index).intValue();
        Composer composerKt = (Composer) composer;
        int changed = ((Number) changedState).intValue();

        // Records which parameters changed, two bits per parameter.
        if ((changed & 6) == 0) {
            // Bits 1 and 2 describe the scope: 4 if the composer reports it changed, 2 if not; the
            // composer is asked only when the caller left both bits clear.
            changed |= ((ComposerImpl) composerKt).changed(lazyScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            // Bits 4 and 5 do the same for the index: 32 for changed, 16 for unchanged.
            changed |= ((ComposerImpl) composerKt).changed(itemIndex) ? 32 : 16;
        }
        boolean usesValueClass = false;
        // Mask 147 covers bits 0, 1, 4 and 7, and only the pattern 146 lets the row be skipped.
        // For example 2|16|128 = 146 skips, while 2|32|128 = 162 renders because the index
        // changed.
        if ((changed & 147) != 146) {
            usesValueClass = true;
        }
        ComposerImpl sVar = (ComposerImpl) composerKt;
        if (!sVar.T(changed & 1, usesValueClass)) {
            sVar.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        z1_2 local = v_2.a;
        AssistantMessage item = (AssistantMessage) this.items.get(itemIndex);
        sVar.startReplaceGroup(-1513202605);
        boolean isSelected = itemIndex == w_2.g(this.assistantState.messages);
        // The index is boxed for the lookup, so the set must hold Integer keys for a match.
        boolean isExpanded = this.expandedKeys.contains(itemIndex);
        Function1 onClick = this.onItemClick;
        ChatUiUtils.AssistantMessageContent(item, isSelected, isExpanded, this.itemKeys, onClick, sVar, 0);
        sVar.r(false);
        return Unit.INSTANCE;
    }
}
