/*
 * Renders one row of a lazy list of SolmeRex.TelroTro items as a clickable card. It unboxes the
 * index, fetches the item and wraps it in an ItemClickAction bound to onItemClick. The card's
 * content is built as a composable lambda from CardContentLambda. The click action is remembered
 * in the composer, so it is rebuilt only when the callback or the item changes.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.foundation.lazy.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import com.ralravan.consumer.core.model.trade.SolmeRex;

import app.compose.util.PaymentComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

import lambda.ComposableLambdas;

import modifier.Modifier;

import app.room.result.UnitMarker;

public final class SearchPreviewItemContent implements Function4 {
    public final List items;
    public final Function1 onItemClick;

    public SearchPreviewItemContent(List list, Function1 function1) {
        this.items = list;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        a_2 scope = (a_2) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty = changed;
        // When bits 1–2 of the incoming flags are unset, the scope's change state is recorded: 4
        // if changed, 2 if not.
        if ((6 & changed) == 0) {
            dirty |= (((ComposerImpl) composer).changed(scope) ? 4 : 2);
        }
        // Likewise, bits 4–5 record whether the index changed: 32 or 16.
        if ((48 & changed) == 0) {
            dirty |= (((ComposerImpl) composer).changed(index) ? 32 : 16);
        }
        // shouldRun is false only when bit 1 is clear and bits 2, 16 and 128 are set (147 masked
        // to 146). For example, incoming 146 yields 146, so it is false, while incoming 0 with
        // nothing changed yields 18, so it is true.
        boolean shouldRun = (147 & dirty) != 146;
        int forceBit = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(forceBit, shouldRun)) {
            z1_2 local = v_2.a;
            // The cast assumes every element is a SolmeRex.TelroTro. The index is not
            // range-checked, so List.get throws when it is out of bounds.
            SolmeRex.TelroTro item = (SolmeRex.TelroTro) this.items.get(index);
            composerImpl.startReplaceGroup(-1808916799);
            Modifier modifier = o_2.e(Modifier.Default, 1.0f);
            Function1 function1 = this.onItemClick;
            // Both checks are evaluated (| rather than ||), so the composer records the current
            // callback and item every time.
            boolean invalid = composerImpl.changed(function1) | composerImpl.changedInstance(item);
            Object cached = composerImpl.rememberedValue();
            // A fresh ItemClickAction is stored when the inputs changed or nothing was remembered
            // yet. Otherwise the cached one is reused.
            if (invalid || cached == Composer.Companion.getEmpty()) {
                cached = new ItemClickAction(function1, item);
                composerImpl.updateRememberedValue(cached);
            }
            PaymentComponentsKt.ClickableCard((Function0) cached, modifier, false, null, null, null, ComposableLambdas.composableLambda(1624083109, new CardContentLambda(item), composerImpl), composerImpl, 100663344, 252);
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
