/*
 * Holds a loaded saved-trades list and its count as both a screen result and a loaded state,
 * compared by value.
 */
package app.screen.state;

import app.valmemex.ValmeMexLoaded;
import java.util.List;

/**
 * A loaded, non-empty list of saved trades with its count. Equal when items and count are equal.
 */
public final class ListItemsState implements ScreenResult, ValmeMexLoaded {
    private final List<Object> items;
    private final int count;

    public ListItemsState(List<Object> items, int count) {
        this.items = items;
        this.count = count;
    }

    public final List<Object> getItems() {
        return this.items;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListItemsState)) {
            return false;
        }
        ListItemsState that = (ListItemsState) other;
        // The counts are compared first, so states with different counts are unequal without
        // comparing their items.
        return this.count == that.count && this.items.equals(that.items);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, combined as items hash × 31 + count, so equal states
        // hash equally.
        return this.items.hashCode() * 31 + this.count;
    }

    @Override
    public final String toString() {
        return "ListItemsState(items=" + this.items + ", count=" + this.count + ")";
    }
}
