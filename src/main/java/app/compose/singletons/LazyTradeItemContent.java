/*
 * Composes one review row for a lazy list. It first works out from the change flags whether the
 * scope or the index changed and whether the row can be skipped. Otherwise it looks up the Review
 * at the index and shows a padded ReviewItemRow with the review's title and a header model from
 * ChatUiUtils. The click callback, built from itemContent and the review, is remembered across
 * recompositions.
 */
package app.compose.singletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.callbacks.ItemClickLambda;
import app.chat.compose3.ChatUiUtils;
import app.chat.compose3.LogSink;
import app.chat.compose3.LoggingConfig;
import app.header.ProfileHeaderState;
import app.theme4.SpacingDefaults;
import app.ui.components2.ReviewItemsSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import com.ralravan.consumer.core.model.trade.Review;

import java.util.List;

import s1.p_2;

public final class LazyTradeItemContent implements Function4 {
    public final List items;
    public final Function1 itemContent;

    public LazyTradeItemContent(List list, Function1 itemContent) {
        this.items = list;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object scope, Object position, Object composerObject, Object changedObject) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scope;
        int index = ((Number) position).intValue();
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        int dirty;
        // Bits 0x6 of changed carry what the caller knows about the scope; when both are clear,
        // the composer is asked, and 4 is added if the scope changed or 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same for the index in bits 0x30: 32 when it changed, 16 when it equals the last value.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The masked value 146 (0x92) means the scope and the index are both unchanged, with 0x80
        // set and bit 1 clear; for example 2 | 16 | 128 gives shouldRun false, so the row may be
        // skipped.
        boolean shouldRun = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        Composer composerImpl = composer;
        if (composerImpl.T(skipBit, shouldRun)) {
            z1_2 compositionLocal = v_2.a;
            // The index comes from the lazy list and must lie within items.
            Review review = (Review) this.items.get(index);
            composerImpl.startReplaceGroup(555260067);
            p_2 modifierCompanion = s1.s_2.s0;
            float horizontalPadding = SpacingDefaults.getHorizontalPadding(composerImpl);
            LogSink logSink = LoggingConfig.sink;
            s1.s_2 modifier = androidx.compose.foundation.layout.c_2.p(modifierCompanion, horizontalPadding, 8);
            String title = review.title;
            // A null title is shown as an empty string.
            String text = title == null ? "" : title;
            ProfileHeaderState profileHeaderState = ChatUiUtils.toTradeUiModel(review);
            Function1 onItemClick = this.itemContent;
            // The non-short-circuit | makes both checks run, so each input is recorded in the
            // composer on every pass.
            boolean inputsChanged = composerImpl.changed(onItemClick) | composerImpl.changedInstance(review);
            Object remembered = composerImpl.rememberedValue();
            // Reuse the remembered click callback unless its inputs changed or nothing was stored yet
            remember: {
                if (!inputsChanged) {
                    if (remembered != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                remembered = new ItemClickLambda(4, onItemClick, review);
                composerImpl.updateRememberedValue(remembered);
            }
            ReviewItemsSection.ReviewItemRow(modifier, text, profileHeaderState, true, (kotlin.jvm.functions.Function0) remembered, composerImpl, 3584, 0);
            composerImpl.r(false);
        } else {
            // Nothing is rebuilt; the group keeps its earlier content.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
