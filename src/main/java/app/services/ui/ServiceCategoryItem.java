/*
 * Composable row for a lazy list of service categories. It takes the item scope, an index, the
 * composer and change flags, then either skips the group or renders the ServiceCategorySummary at
 * that index through FilterMapper.Content with itemContent.
 */
package app.services.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.compose.util.FilterMapper;

import app.theme4.SpacingDefaults;

import com.ralravan.consumer.core.model.trade.service.ServiceCategorySummary;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ServiceCategoryItem implements Function4 {
    public final Function1 $itemContent;
    public final List $items;

    public ServiceCategoryItem(List list, Function1 function1) {
        this.$items = list;
        this.$itemContent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 1 and 2 (mask 6) record whether the scope argument changed. If the caller left them
        // 0 the state is unknown, so the composer is asked: 4 means changed, 2 means same.
        if ((intValue2 & 6) == 0) {
            if (composer.changed(itemScope)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue2 |= i;
        }
        // The index gets the same treatment in bits 4 and 5 (mask 48): 32 means changed, 16 means
        // same.
        if ((intValue2 & 48) == 0) {
            if (composer.changed(intValue)) {
                i = 32;
            } else {
                i = 16;
            }
            intValue2 |= i;
        }
        // Mask 147 keeps bit 0, the "same" bit of each input and bit 7. It equals 146 only when
        // both inputs are the same, bit 7 is set and bit 0 is clear; for example 2|16|128 = 146
        // makes the second argument false, and a false check skips the group.
        if (!composer.T(intValue2 & 1, (intValue2 & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            z1_2 staticValue = v_2.a;
            composer.startReplaceGroup(1384584261);
            // The index must lie inside items or get throws; the modifier is built from the
            // horizontal padding value in SpacingDefaults.
            FilterMapper.Content((ServiceCategorySummary) this.$items.get(intValue), this.$itemContent, androidx.compose.foundation.layout.c_2.q(androidx.compose.ui.Modifier.Companion, SpacingDefaults.getHorizontalPaddingcomposer, 0.0F, 2), composer, 0);
            composer.r(false);
        }
        return Unit.INSTANCE;
    }
}
