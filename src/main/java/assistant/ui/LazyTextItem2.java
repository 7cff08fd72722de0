/*
 * Lazy-list item body that shows each string of items inside a PaymentComponentsKt.ContentCard.
 * For a given index it reads the string and wraps it in a z3_2 built with that string and 3. That
 * wrapper becomes the card's composable content under a fixed key. The change bits let the item be
 * skipped when neither the scope nor the index changed.
 */
package assistant.ui;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.foundation.lazy.a_2;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;
import app.chat.compose3.LogSink;
import app.chat.compose3.LoggingConfig;
import app.compose.util.PaymentComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class LazyTextItem2 implements Function4 {
    public final List items;

    public LazyTextItem2(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        a_2 itemScope = (a_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Track which parameters changed so the item can skip recomposition
        int i;
        // Slot 6 records the scope state, 4 for changed and 2 for unchanged, unless the caller
        // already filled it.
        if ((intValue2 & 6) == 0) {
            i = intValue2 | (composer.changed(itemScope) ? 4 : 2);
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // For example, 2 + 16 + 128 with bit 1 clear masks to 146, so the string is not read and
        // the group is skipped.
        boolean shouldCompose = (i & 147) != 146;
        Composer composerImpl = composer;
        if (composerImpl.T(i & 1, shouldCompose)) {
            z1_2 unused = v_2.a;
            // Elements are cast to String, so a non-string element throws ClassCastException here.
            String str = (String) this.items.get(intValue);
            composerImpl.startReplaceGroup(739821366);
            s1.p_2 companion = androidx.compose.ui.Modifier.Companion;
            LogSink logSink = LoggingConfig.defaultSink;
            PaymentComponentsKt.ContentCard(o_2.o(companion, 80), m0.i_2.a(8), null, null, null, o1.c_2.d(1911920318, new z3_2(str, 3), composerImpl), composerImpl, 196614, 28);
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
