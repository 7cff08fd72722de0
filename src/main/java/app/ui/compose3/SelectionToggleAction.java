/*
 * Handles a selection change for one entry of a snapshot list. It replaces the entry at index with
 * a copy carrying the new selected flag, then passes the whole list to onChange.
 */
package app.ui.compose3;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

public final class SelectionToggleAction implements kotlin.jvm.functions.Function1 {
    public final CardListKt item;
    public final SnapshotStateList items;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int index;

    public SelectionToggleAction(SnapshotStateList backing, int index,
                                 CardListKt item, kotlin.jvm.functions.Function1 onChange) {
        this.items = backing;
        this.index = index;
        this.item = item;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        boolean selected = ((Boolean) obj).booleanValue();
        // The copy is built from the item captured at construction, not from the list's current
        // entry, so an earlier replacement at this index is overwritten.
        CardListKt updated = CardListKt.copy(item, selected, null, null, 13);
        // set throws if index is outside the list's current bounds.
        items.set(index, updated);
        // onChange receives the same live list, not a copy.
        onChange.invoke(items);
        return Unit.INSTANCE;
    }
}
