/*
 * Lazy-list item body that draws one trade row chosen by its index. It reads the Trade2 at that
 * position and checks whether its id is a key in the skills map. It then passes
 * ProviderSections.InteractionBar the trade, that selection flag, a flag for the map holding ten
 * or more entries, the counts state and the onSelect callback.
 */
package assistant.ui;

import androidx.compose.foundation.lazy.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;
import app.assistant.TradeSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Map;

public final class ChipListItemContent implements Function4 {
    public final List items;
    public final Map skills;
    public final TradeSelection counts;
    public final Function1 onSelect;

    public ChipListItemContent(List list, Map map, TradeSelection tradeSelection, Function1 function1) {
        this.items = list;
        this.skills = map;
        this.counts = tradeSelection;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        a_2 itemScope = (a_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Track which parameters changed so the item can skip recomposition
        int i;
        // This uses the same change-bit scheme as the other list items: slot 6 gets 4 or 2 for the
        // scope, and slot 48 gets 32 or 16 for the index.
        if ((intValue2 & 6) == 0) {
            i = intValue2 | (composer.changed(itemScope) ? 4 : 2);
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // After masking with 147, the value 146 means both inputs are unchanged and bit 1 is
        // clear, so the else branch skips the group.
        boolean shouldCompose = (i & 147) != 146;
        Composer composerImpl = composer;
        if (composerImpl.T(i & 1, shouldCompose)) {
            z1_2 unused = v_2.a;
            TradeSelection.Trade2 trade2 = (TradeSelection.Trade2) this.items.get(intValue);
            composerImpl.startReplaceGroup(-1663842513);
            Long l = trade2.id;
            Map map = this.skills;
            boolean isSelected = map.containsKey(l);
            // The third argument flips at size 10. Nine keys in the map give false and ten give
            // true, whether or not this trade is one of them.
            ProviderSections.InteractionBar(null, trade2, map.size() >= 10, isSelected, this.counts.state, this.onSelect, composerImpl, 0);
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
