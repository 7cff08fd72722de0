/*
 * Renders one row of a lazy list. It looks up the BulkTrade at the given index in items and draws
 * it with CardListKt.TradeCard, skipping that work when neither the scope nor the index changed.
 */
package app.requestreview;

import androidx.compose.foundation.lazy.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.z1_2;

import java.util.List;

import kotlin.jvm.functions.Function4;

import app.room.result.UnitMarker;

import app.model2.BulkTrade;

public final class LazyAttachmentItem implements Function4 {

    public final List items;

    public LazyAttachmentItem(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        final a_2 $this$item = (a_2) scope;
        int itemIndex = ((Number) index).intValue();
        Composer composerParam = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        // Marks which arguments changed since the last composition.
        int dirty;
        // When the caller leaves a slot's bits unset, composer.changed fills them: 4 or 2 for the
        // scope, 32 or 16 for the index.
        if ((changed & 6) == 0) {
            dirty = (composerParam.changed($this$item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerParam.changed(itemIndex) ? 32 : 16;
        }
        // Example: with changed = 0x80 and neither argument changed, dirty is 0x92 (146), so the
        // row skips. If the index changed, dirty is 0xA2, which masks to 0x82, so the row
        // recomposes.
        boolean shouldCompose = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        final Composer composer = composerParam;
        if (composer.T(forceFlag, shouldCompose)) {
            z1_2 marker = androidx.compose.runtime.v_2.a;
            BulkTrade item = (BulkTrade) this.items.get(itemIndex);
            composer.startReplaceGroup(-942929870);
            CardListKt.TradeCard(item, composer, 0);
            composer.r(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
