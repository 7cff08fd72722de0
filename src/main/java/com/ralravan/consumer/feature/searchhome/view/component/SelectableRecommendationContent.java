/*
 * A four-argument lazy-list item lambda that holds a list and a click callback. It computes change
 * flags for the item scope and the index. It then either composes one card inside its own keyed
 * replace group or calls skipToGroupEnd. The callback passes straight through to the card.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import app.featureflags.ChatUiUtilsKt;
import app.model2.BulkTrade;

import java.util.List;

/**
 * Renders the BulkTrade at an index as a DraleRenResultCard with the boolean argument set to
 * true. Otherwise it matches RecommendationContent.
 */
public final class SelectableRecommendationContent implements Function4 {
    public final List items;
    public final Function1 onClick;

    public SelectableRecommendationContent(List list, Function1 function1) {
        this.items = list;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int flags;
        // If the caller left the scope bits (mask 6) empty, the composer is asked: 4 means the
        // scope changed, 2 means it is the same.
        if ((changed & 6) == 0) {
            flags = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The index bits (mask 48) are set to 32 when the index changed and to 16 when it did not.
        // For example, same scope and same index give 18.
        if ((changed & 48) == 0) {
            flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // 147 keeps bits 128, 16, 2 and 1, and only 146 (the first three set, bit 0 clear) makes
        // this false. Flags 18 gives true.
        boolean parametersChanged = (flags & 147) != 146;
        int forceFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(forceFlag, parametersChanged)) {
            // Static read; the value is not used.
            z1_2 runtimeState = androidx.compose.runtime.v_2.a;
            // An index outside items, or an element that is not a BulkTrade, throws here before
            // any card is drawn.
            BulkTrade bulkTrade = (BulkTrade) this.items.get(index);
            // This key differs from RecommendationContent's group key, keeping the two variants in
            // separate groups.
            composerImpl.startReplaceGroup(107497123);
            // 48 is passed as a constant flag argument for every card.
            ChatUiUtilsKt.DraleRenResultCard(bulkTrade, true, this.onClick, composerImpl, 48);
            composerImpl.r(false);
        } else {
            // Taken when T returns false, leaving the card uncomposed on this pass.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
