/*
 * Review event that carries one boolean flag and compares by value. Two events are equal, and
 * share a hash, exactly when their flags match, so at most two distinct values exist.
 */
package review.rating;

import app.model2.ValueHelpers;

public final class WorkCarriedOutChange implements ReviewEvent {
    public final boolean isWorkCarriedOut;

    public WorkCarriedOutChange(boolean isWorkCarriedOut) {
        this.isWorkCarriedOut = isWorkCarriedOut;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WorkCarriedOutChange)) return false;
        WorkCarriedOutChange obj = (WorkCarriedOutChange) other;
        return this.isWorkCarriedOut == obj.isWorkCarriedOut;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isWorkCarriedOut);
    }

    /**
     * The text is built by ValueHelpers from the flag and the literal text placed before and after
     * it.
     */
    public final String toString() {
        return ValueHelpers.concatBooleanWith(
            "WorkCarriedOutChange(isWorkCarriedOut=",
            ")",
            this.isWorkCarriedOut
        );
    }
}
