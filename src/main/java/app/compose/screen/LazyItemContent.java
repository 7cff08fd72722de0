/*
 * Item content for a lazy list of feature flags. invoke receives the item scope, the index, the
 * composer and the change bits. It looks up the FeatureFlag2 at that index in items and draws it
 * with FeatureFlagComposables.flagSwitchItem. The click handler is built from onFlagChanged and
 * the flag, then kept as the composer's remembered value, so later passes reuse it until either
 * input changes.
 */
package app.compose.screen;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.material3.internal.f0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.feature.model.FeatureFlag2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import app.room.result.UnitMarker;

import java.util.List;

import app.profile.state.Modifier;

public final class LazyItemContent implements Function4 {

    public final List items;
    public final Function2 onFlagChanged;

    public LazyItemContent(
            final List p1,
            final Function2 p2) {

        this.items = p1;
        this.onFlagChanged = p2;
    }

    @Override
    public final Object invoke(
            final Object p1,
            final Object p2,
            final Object p3,
            final Object p4) {

        androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) p1;
        int item = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();

        // If the caller has not set bits 6 for the scope, record whether the scope changed: add 4
        // if it did, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }

        // Same step for the index, in bits 48: add 32 if it changed, 16 if not.
        if ((changed & 48) == 0) {
            changed |= composer.changed(item) ? 32 : 16;
        }

        // Example: changed 146 (128 + 16 + 2) gives changed & 147 == 146, so the second argument
        // is false; adding bit 1 makes it true.
        if (composer.T(changed & 1, (changed & 147) != 146)) {
            z1_2 singleton = v_2.a;
            // Throws IndexOutOfBoundsException for an index outside items, and ClassCastException
            // if the entry is not a FeatureFlag2.
            FeatureFlag2 flag = (FeatureFlag2) this.items.get(item);

            composer.startReplaceGroup(575357792);
            Function2 prev = this.onFlagChanged;
            boolean bl = composer.changed(prev);
            // The non-short-circuit |= makes changedInstance run even when prev already changed.
            bl |= composer.changedInstance(flag);

            Object obj = composer.rememberedValue();

            // Rebuild the click handler only when its inputs changed or nothing is remembered yet.
            if (bl || obj == Composer.Companion.getEmpty()) {
                obj = new f0_2(2, prev, flag);
                composer.updateRememberedValue(obj);
            }

            Function1 onClick = (Function1) obj;

            FeatureFlagComposables.flagSwitchItem(flag, onClick, o_2.e(Modifier.Companion, 1.0f), composer, 384);
            composer.r(false);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitMarker.INSTANCE;
    }
}
