/*
 * Renders one row of a lazy list. Given the item scope, an index, a Composer and change flags, it
 * folds into the flags whether the scope and the index changed. It then either skips or shows
 * TradeBottomSheet for the BulkTrade at that index. The callback passed on is an IdLambda wrapping
 * onAction, kept as a remembered value and rebuilt only when onAction changes or nothing is stored
 * yet.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

import app.room.result.UnitMarker;

import app.model2.BulkTrade;

public final class LazyItemContentLambda implements Function4 {
    public final List items;
    public final Function1 onAction;

    public LazyItemContentLambda(List list, Function1 function1) {
        this.items = list;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        int i;
        // If bits under mask 6 are empty, composer.changed on the scope chooses 4 (changed) or 2
        // (unchanged); the mask 48 step does the same for the index with 32 or 16.
        if ((iIntValue2 & 6) == 0) {
            i = (composer.changed(itemScope) ? 4 : 2) | iIntValue2;
        } else {
            i = iIntValue2;
        }
        if ((iIntValue2 & 48) == 0) {
            i |= composer.changed(iIntValue) ? 32 : 16;
        }
        Composer s_2Var = composer;
        // 147 is 128+16+2+1 and 146 is 128+16+2, so the test is false only for that exact pattern;
        // e.g. i = 18 gives 18 & 147 = 18, not 146, so true is passed.
        if (s_2Var.T(i & 1, (i & 147) != 146)) {
            z1_2 marker = v_2.a;
            // List.get throws IndexOutOfBoundsException for an index outside items, and a
            // non-BulkTrade element fails the cast.
            BulkTrade bulkTrade = (BulkTrade) this.items.get(iIntValue);
            s_2Var.startReplaceGroup(719724446);
            Function1 function1 = this.onAction;
            boolean zF = s_2Var.changed(function1);
            Object objO = s_2Var.rememberedValue();
            // Reuse the remembered callback unless the action changed or nothing was stored yet.
            boolean needsNew = zF;
            if (!zF) {
                Composer.a.getClass();
                needsNew = objO == Composer.Companion.getEmpty();
            }
            if (needsNew) {
                objO = new IdLambda(0, function1);
                s_2Var.updateRememberedValue(objO);
            }
            ValmeMexScreens.TradeBottomSheet(bulkTrade, (Function1) objO, s_2Var, 0);
            s_2Var.r(false);
        } else {
            s_2Var.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
