/*
 * Treats every pair as equal, so a stable sort using this comparator keeps the input order.
 */
package image.loader;

import app.comparisons.ComparisonUtils;

import java.util.Comparator;

public final class NoOpComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Integer zero = 0;
        return ComparisonUtils.compareValues(zero, zero);
    }
}
