/*
 * Item content for a lazy list. Given the item scope, an index, the composer and the caller's
 * change flags, it draws the SearchHomeListItem found at that index of items. It first merges into
 * the flags whether the scope and the index changed. Then, depending on composerImpl.T, it either
 * composes the item inside a keyed replace group or calls skipToGroupEnd.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.z1_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class LazyListItemRenderer implements Function4 {
    public final List items;

    public LazyListItemRenderer(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int flags;
        // When the caller left the scope bits (mask 6) at zero, the composer is asked whether the
        // scope changed: 4 is merged in if it changed, 2 if not. Otherwise the caller's bits are
        // kept.
        if ((changed & 6) == 0) {
            flags = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The index gets the same treatment in the next bit pair (mask 0x30): 32 if it changed, 16
        // if not. An unchanged scope and index therefore give flags 18.
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // 0x93 is 128+16+2+1, and the masked value equals 146 only when bits 128, 16 and 2 are set
        // and bit 0 is clear. So flags 18 gives true, and flags 146 gives false.
        boolean parametersChanged = (flags & 0x93) != 146;
        int forceFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(forceFlag, parametersChanged)) {
            // Static read; the value is not used.
            z1_2 runtimeState = androidx.compose.runtime.v_2.a;
            SearchHomeListItem entry = (SearchHomeListItem) this.items.get(index);
            // This integer is the key of this replace group; changing it gives the group a
            // different identity.
            composerImpl.startReplaceGroup(311922073);
            SearchHomeListItemKt.SearchHomeListItem(entry, LazyItemScope.a(itemScope, Modifier.Companion, null, 7), 0L, composerImpl, 0, 4);
            composerImpl.r(false);
        } else {
            // Taken when T returns false; the item is skipped rather than recomposed.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
