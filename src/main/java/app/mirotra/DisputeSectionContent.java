/*
 * Wraps an option-list call as a two-argument composable callback. invoke takes the Composer as
 * its first argument, ignores the second, and forwards the stored modifier, items and onSelect.
 * Variant 0 goes to StartOptionsSheet and any other variant goes to OptionList. On every call the
 * stored $changed gets bit 0 set and passes through h2_2.B, while $changed1 is passed on
 * unchanged.
 */
package app.mirotra;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import app.ui.lists.OptionListKt;
import app.ui.shared.ComposeComponents;

import compose.modifier.Modifier;

import java.util.List;

public final class DisputeSectionContent implements Function2 {
    public final int variant;
    public final int $changed;
    public final int $changed1;
    public final List $items;
    public final Function1 $onSelect;
    public final Modifier $modifier;

    /**
     * Parameter order differs from field order: i is $changed, i2 is $changed1 and i3 picks the
     * variant.
     */
    public DisputeSectionContent(Modifier modifier, List list, Function1 function1, int i, int i2, int i3) {
        this.variant = i3;
        this.$modifier = modifier;
        this.$items = list;
        this.$onSelect = function1;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = h2_2.B(this.$changed | 1);
                ComposeComponents.StartOptionsSheet(this.$modifier, this.$items, this.$onSelect, composer, changed, this.$changed1);
                return UnitMarker.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = h2_2.B(this.$changed | 1);
                OptionListKt.OptionList(this.$modifier, this.$items, this.$onSelect, composer2, changed2, this.$changed1);
                return UnitMarker.INSTANCE;
        }
    }
}
