/*
 * Renders one row of a lazy list of PreferredStart options. invoke receives the item scope, row
 * index, Composer and change bits, looks up the item by index and draws a ClickableItem. The click
 * runs a remembered PreferredStartSelector. The selector gets the enabled flag, the item, onSelect
 * and the shared warning state, so selection and the warning flag are handled there, not in this
 * row.
 */
package app.mirotra;

import androidx.compose.foundation.lazy.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.bootstrap.ComposeLambdaDispatcher;
import app.compose.util.PaymentComponentsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import app.room.result.UnitMarker;
import app.attachments3.ComposeScreens;

import com.ralravan.consumer.core.model.PreferredStart;

import compose.lambda.ComposableLambdas;
import compose.modifier.Modifier;

import java.util.List;

public final class PreferredStartListItem implements Function4 {
    public final List $items;
    public final Function1 $onSelect;
    public final MutableState $warningState;
    public final boolean $enabled;

    public PreferredStartListItem(List list, boolean z, Function1 function1, MutableState warningState) {
        this.$items = list;
        this.$enabled = z;
        this.$onSelect = function1;
        this.$warningState = warningState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        a_2 itemScope = (a_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Fills in change bits only where the caller left them unset: 4 or 2 for the scope, 32 or
        // 16 for the index. Example: bits 0 with scope and index unchanged give i = 2 | 16 = 18,
        // and 18 & 147 is 18, not 146.
        if ((intValue2 & 6) == 0) {
            i = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        Composer composerImpl = composer;
        if (composerImpl.T(i & 1, (i & 147) != 146)) {
            PreferredStart preferredStart = (PreferredStart) this.$items.get(intValue);
            composerImpl.startReplaceGroup(-1207041030);
            Modifier e = androidx.compose.foundation.layout.o_2.e(Modifier.Companion, 1.0f);
            Modifier modifier = ComposeScreens.withDefaults(e, null, null, 0L, 7);
            // Uses | instead of || so all three changed calls run on every pass. warningState is
            // not checked, so the remembered selector keeps the state it was built with.
            boolean g = composerImpl.changed(this.$enabled) | composerImpl.changed(preferredStart) | composerImpl.changed(this.$onSelect);
            boolean z = this.$enabled;
            Function1 function1 = this.$onSelect;
            Object remembered = composerImpl.rememberedValue();
            // The selector is rebuilt when any check reports true or when O() returns Composer.Empty.
            if (g || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new PreferredStartSelector(z, preferredStart, function1, this.$warningState);
                composerImpl.updateRememberedValue(remembered);
            }
            // The row's content comes from a ComposeLambdaDispatcher built with the item and tag
            // 5, remembered under a fixed key.
            PaymentComponentsKt.ClickableItem((Function0) remembered, modifier, false, null, null, null, ComposableLambdas.rememberLambda(-1519693186, new ComposeLambdaDispatcher(preferredStart, 5), composerImpl), composerImpl, 100663296, 252);
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
