/*
 * Lazy-list item content that renders the list element at the given index as a
 * SearchHomeComposables.SearchResultTile. It works out change flags for the item scope and index
 * and skips the item when the flag check fails.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.z1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemListContent implements Function4 {
    public final List $items;

    public ItemListContent(List list) {
        this.$items = list;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the caller left the scope bits (mask 6) unset, the scope is checked and 4 (changed)
        // or 2 (unchanged) is recorded; the index gets the same with 32 or 16 under mask 48.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composerImpl.changed(lazyItemScope) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composerImpl.changed(iIntValue) ? 32 : 16;
        }
        if (composerImpl.T(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
            z1_2 marker = androidx.compose.runtime.v_2.a;
            // The element must be a TintedIcon, and the index from the lazy list must be in range.
            TintedIcon tinted = (TintedIcon) this.$items.get(iIntValue);
            composerImpl.startReplaceGroup(-315854685);
            SearchHomeComposables.SearchResultTile(tinted, null, 0L, composerImpl, 0, 6);
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
