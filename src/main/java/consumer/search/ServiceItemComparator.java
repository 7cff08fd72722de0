/*
 * Orders search service items by the value of their service summary's sort key, compared through
 * ComparisonUtils.compareValues.
 */
package consumer.search;

import com.ralravan.consumer.core.model.SearchTrade;

import java.util.Comparator;

import comparison.ComparisonUtils;

public final class ServiceItemComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((SearchTrade.ServiceItem) obj).serviceSummary.sortKey.value, ((SearchTrade.ServiceItem) obj2).serviceSummary.sortKey.value);
    }
}
