/*
 * Adapts three click-driven UI calls, ThreeColumnCard, EditDetailsSection and SimpleTextRow, to a
 * Function2 over a Composer and an Integer. The caller-chosen variant picks the target. Every
 * branch passes the same modifier, the onClick callback and h2_2.B of changedFlags ORed with 1,
 * then returns UnitMarker.INSTANCE.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import chatui.ChatGridEntry;
import app.chat.compose3.EditDetailsSection;

import common.ComposeComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.room.result.UnitMarker;

import app.profile.state.Modifier;

public final class ComposableSlotAction implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * Always ORed with 1 before use, so 0 becomes 1 and 4 becomes 5, while an odd value stays
     * unchanged.
     */
    public final int changedFlags;

    public ComposableSlotAction(Modifier modifier, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (variant) {
            case 0:
                ComposeComponents.ThreeColumnCard(h2_2.B(changedFlags | 1), composer, this.onClick, modifier);
                return UnitMarker.INSTANCE;
            case 1:
                EditDetailsSection.EditDetailsSection(h2_2.B(changedFlags | 1), composer, this.onClick, modifier);
                return UnitMarker.INSTANCE;
            // Any variant other than 0 or 1, negatives included, reaches SimpleTextRow.
            default:
                ChatGridEntry.SimpleTextRow(h2_2.B(changedFlags | 1), composer, this.onClick, modifier);
                return UnitMarker.INSTANCE;
        }
    }
}
