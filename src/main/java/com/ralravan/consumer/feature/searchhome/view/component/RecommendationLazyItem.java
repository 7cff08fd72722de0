/*
 * Lazy-list item content that renders the JobRecommendation at the given index as a
 * JobRecommendationCard, passing on the captured selection flag and click callback. It fills in
 * change flags for the scope and index, then renders or skips the item.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.z1_2;

import com.ralravan.consumer.core.model.JobRecommendation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class RecommendationLazyItem implements Function4 {
    public final boolean $isSelected;
    public final Function1 $onRecommendationClick;
    public final List $items;

    public RecommendationLazyItem(List list, boolean z, Function1 function1) {
        this.$items = list;
        this.$isSelected = z;
        this.$onRecommendationClick = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The scope is checked only when the caller left both scope bits clear; 4 means changed
        // and 2 unchanged.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composerImpl.changed(lazyItemScope) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            // The index check works the same way, with 32 for changed and 16 for unchanged under
            // mask 48.
            iIntValue2 |= composerImpl.changed(iIntValue) ? 32 : 16;
        }
        if (composerImpl.T(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
            z1_2 marker = androidx.compose.runtime.v_2.a;
            // The element must be a JobRecommendation, and the index must lie within the captured
            // list.
            JobRecommendation recommendation = (JobRecommendation) this.$items.get(iIntValue);
            composerImpl.startReplaceGroup(-19140481);
            // Calls SearchHomeComponentsKt with a changed flag of 0, unlike type 1 of
            // RecommendationComposableWrapper, which calls SearchHomeComponents.
            SearchHomeComponentsKt.JobRecommendationCard(this.$isSelected, recommendation, this.$onRecommendationClick, composerImpl, 0);
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
