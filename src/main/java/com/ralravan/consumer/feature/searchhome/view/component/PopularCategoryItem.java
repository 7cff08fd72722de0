/*
 * Lazy-list item content for a popular category row: for the given index it takes the
 * PopularCategory from the captured list and renders it with CategoryChips.PopularCategoryChip.
 * Change flags for scope and index are filled in first, and the item is skipped when the flag
 * check fails. The chip's click handler is remembered in the composition and rebuilt only when the
 * captured callback or the category's ordinal changes.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.z1_2;

import categories.CategoryChips;

import com.ralravan.consumer.feature.searchhome.model.PopularCategory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PopularCategoryItem implements Function4 {
    public final List $categories;
    public final Function1 $onCategoryClick;

    public PopularCategoryItem(List list, Function1 function1) {
        this.$categories = list;
        this.$onCategoryClick = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope categoriesRow = (LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue = ((Number) obj4).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((iIntValue & 6) == 0) {
            iIntValue |= composerImpl.changed(categoriesRow) ? 4 : 2;
        }
        if ((iIntValue & 48) == 0) {
            iIntValue |= composerImpl.changed(i) ? 32 : 16;
        }
        // The item renders unless the masked bits equal 146; for example, a changed index sets 32
        // instead of 16, the masked value becomes 130 and the item renders.
        if (composerImpl.T(iIntValue & 1, (iIntValue & 147) != 146)) {
            z1_2 marker = androidx.compose.runtime.v_2.a;
            PopularCategory category = (PopularCategory) this.$categories.get(i);
            composerImpl.startReplaceGroup(-1338419069);
            Function1 function1 = this.$onCategoryClick;
            // Bitwise OR rather than || makes both changed() calls run every time, so the composer
            // records the same slots on each pass.
            boolean zChanged = composerImpl.changed(function1) | composerImpl.changed(category.ordinal());
            Object objRememberedValue = composerImpl.rememberedValue();
            // The handler is rebuilt on first composition (empty sentinel) or when either input
            // changed; otherwise the remembered one is reused.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new androidx.compose.material3.internal.f0_2(3, function1, category);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            CategoryChips.PopularCategoryChip(category, (Function1) objRememberedValue, composerImpl, 0);
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
