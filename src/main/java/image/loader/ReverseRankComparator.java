/*
 * Casts both arguments to StartupTask, so comparing any other type throws ClassCastException.
 */
package image.loader;

import app.comparisons.ComparisonUtils;
import app.startup3.StartupTask;

import java.util.Comparator;

// Orders tasks by descending getOrder().
public final class ReverseRankComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // The arguments are swapped, so a task with order 5 sorts before one with order 2.
        return ComparisonUtils.compareValues(((StartupTask) b).getOrder(), ((StartupTask) a).getOrder());
    }
}
