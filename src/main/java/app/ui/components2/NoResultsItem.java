/*
 * List entry that stands for an empty search result and carries a string resource id for its
 * message; equality and hashing use only that id.
 */
package app.ui.components2;

import app.dispatch2.AnnotatedStringBuilder;

public final class NoResultsItem implements PhotoListItem {
    public final int labelResId;

    public NoResultsItem(int labelResId) {
        this.labelResId = labelResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NoResultsItem) && this.labelResId == ((NoResultsItem) other).labelResId;
    }

    @Override
    public final String getKey() {
        // Every instance returns the same constant key, whatever its resource id, so two of these
        // in one list share a key.
        return "noResults";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.labelResId);
    }

    @Override
    public final String toString() {
        return AnnotatedStringBuilder.concatIntWith(this.labelResId, "NoResults(labelResId=", ")");
    }
}
