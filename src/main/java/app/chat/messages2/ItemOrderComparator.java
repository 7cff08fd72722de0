/*
 * Orders OrderedItem objects by their order field through ComparisonUtils.compareValues; any
 * element that is not an OrderedItem fails the cast with ClassCastException.
 */
package app.chat.messages2;

import chat.providers.OrderedItem;
import comparison.ComparisonUtils;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((OrderedItem) obj).order, ((OrderedItem) obj2).order);
    }
}
