/*
 * Exposes the groups of a wrapped match as a read-only list of strings, reading each group from
 * the native result on demand.
 */
package app.regex;

import kotlin.collections.AbstractList;

public final class MatchGroupCollection extends AbstractList {

    public final MatchResultWrapper matchResult;

    public MatchGroupCollection(MatchResultWrapper matchResult) {
        this.matchResult = matchResult;
    }

    @Override
    public final int getSize() {
        // Group 0, the whole match, is outside groupCount, so a pattern with two groups gives size
        // 3.
        return matchResult.nativeResult.groupCount() + 1;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof String)) {
            return false;
        }

        return super.contains((String) element);
    }

    @Override
    public final Object get(int index) {
        String group = matchResult.nativeResult.group(index);
        // Groups that captured nothing read as "", so this list never yields null.
        return group != null ? group : "";
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof String)) {
            return -1;
        }

        return super.indexOf((String) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof String)) {
            return -1;
        }

        return super.lastIndexOf((String) element);
    }
}
