/*
 * List item for an empty result that holds a label string resource id. Equality, hashing and
 * toString all depend on that id alone.
 */
package search2;

import app.dispatch2.AnnotatedStringBuilder;

public final class NoResults implements ListItem {

    public final int labelResId;

    public NoResults(int labelResId) {
        this.labelResId = labelResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoResults)) {
            return false;
        }
        NoResults that = (NoResults)other;
        return labelResId == that.labelResId;
    }

    @Override
    public final String getKey() {
        // Every NoResults returns the same key, so two instances with different labels still share
        // one key.
        return "noResults";
    }

    @Override
    public final int hashCode() {
        // The hash agrees with equals because both use only labelResId.
        return Integer.hashCode(labelResId);
    }

    @Override
    public final String toString() {
        return AnnotatedStringBuilder.concatIntWith(labelResId, "NoResults(labelResId=", ")");
    }
}
