/*
 * Composable row body for a lazy list: given the item scope, an index, the composer and flags, it
 * records which arguments changed and then either emits content for that index or skips.
 */
package app.service;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import kotlin.jvm.functions.Function4;
import app.room.result.UnitMarker;

import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem;

import java.util.List;

public final class ServiceCatalogItemRow implements Function4 {
    public final List items;

    public ServiceCatalogItemRow(List items) {
        super();
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object flags) {
        final LazyItemScope itemScope = (LazyItemScope) scope;

        final int index2 = ((Number) index).intValue();
        final Composer composer2 = (Composer) composer;

        final int i2 = ((Number) flags).intValue();
        // Record whether the scope and index arguments changed since the last composition.
        int i3 = i2;
        // The scope is checked only when mask 6 is clear: 4 means changed and 2 means unchanged.
        if ((i2 & 6) == 0) {
            i3 = i2 | (((ComposerImpl) composer2).changed(itemScope) ? 4 : 2);
        }

        // The index is handled the same way under mask 48, with 32 for changed and 16 for
        // unchanged.
        final int i4 = i3 & 48;
        if (i4 == 0) {
            i3 |= ((ComposerImpl) composer2).changed(index2) ? 32 : 16;
        }

        final ComposerImpl composerImpl = (ComposerImpl) composer2;
        // Example: flags 128 with both arguments unchanged gives 128|2|16 = 146, and 146 & 147
        // equals 146, so the second argument is false.
        if (composerImpl.T(i3 & 1, (i3 & 147) != 146)) {
            z1_2 marker = v_2.a;
            // The index must lie inside items, since get runs before any content is emitted and
            // throws otherwise.
            ServiceCatalogItem item = (ServiceCatalogItem) this.items.get(index2);
            composerImpl.startReplaceGroup(582628483);
            AccountComponentsKt.ServicesLoadingIndicator(composerImpl, 0);
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return UnitMarker.INSTANCE;
    }
}
