/*
 * Analytics context for navigating up that records whether the navigation followed a success. Two
 * values are equal exactly when their flags match.
 */
package app.addtrades;

import app.model2.ValueHelpers;

public final class NavigateUp implements AnalyticsContext {
    public final boolean withSuccess;

    public NavigateUp(boolean withSuccess) {
        this.withSuccess = withSuccess;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateUp)) {
            return false;
        }
        return this.withSuccess == ((NavigateUp) obj).withSuccess;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.withSuccess);
    }

    public final String toString() {
        // Builds the text by passing the prefix, the closing parenthesis and the flag to
        // concatBooleanWith.
        return ValueHelpers.concatBooleanWith("NavigateUp(withSuccess=", ")", this.withSuccess);
    }
}
