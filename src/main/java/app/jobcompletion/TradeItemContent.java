/*
 * Renders one trade card inside a lazy list. invoke receives the item scope, index, composer and
 * change flags, then picks the trade at that index. It draws the trade with a click handler that
 * is remembered across recompositions and rebuilt only when onTradeClick or the trade changes.
 */
package app.jobcompletion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.chat.ui2.ChatUiKt;

import com.ralravan.consumer.core.model.Trade;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

import app.room.result.UnitMarker;

import tradecard.TradeClickLambda;

public final class TradeItemContent implements Function4 {
    public final List trades;
    public final Function1 onTradeClick;

    public TradeItemContent(List trades, Function1 onTradeClick) {
        this.trades = trades;
        this.onTradeClick = onTradeClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        int scopeBits;
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When bits 6 are clear the caller gave no verdict on the scope, so the composer is asked:
        // 4 marks it changed and 2 unchanged.
        if ((changed & 6) == 0) {
            if (composer.changed(itemScope)) {
                scopeBits = 4;
            } else {
                scopeBits = 2;
            }
            dirty = changed | scopeBits;
        } else {
            dirty = changed;
        }
        // The index gets the same treatment in bits 48: 32 when it changed and 16 when not.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The mask 147 covers bits 128, 16, 2 and 1. For example, changed 0 with scope and index
        // unchanged gives dirty 18, and 18 & 147 = 18, not 146, so the body runs unless the caller
        // sets 128.
        boolean shouldCompose = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        Composer composerImpl = composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            z1_2 compositionLocal = v_2.a;
            // Throws IndexOutOfBoundsException when index lies outside trades, so trades must
            // match the list's item count.
            Trade trade = (Trade) this.trades.get(index);
            composerImpl.startReplaceGroup(363030476);
            Function1 function1 = this.onTradeClick;
            boolean inputsChanged = composerImpl.changed(function1) | composerImpl.changed(trade);
            Object remembered = composerImpl.rememberedValue();
            // Recreates the click handler only when its inputs changed or nothing is remembered yet.
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new TradeClickLambda(function1, trade, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            ChatUiKt.renderTradeCard(trade, (Function1) remembered, composerImpl, 0);
            composerImpl.r(false);
        } else {
            // Skips the rest of this group when the composer finds nothing to redo.
            composerImpl.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
