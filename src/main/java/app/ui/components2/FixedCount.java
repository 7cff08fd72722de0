/*
 * Value holder for one int count, with equality and hashing based only on that count and a text
 * form built by a shared string helper.
 */
package app.ui.components2;

import app.dispatch2.AnnotatedStringBuilder;

public final class FixedCount {
    public final int count;

    public FixedCount(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another FixedCount with the same count is equal; null or any other type gives
        // false.
        return (other instanceof FixedCount) && this.count == ((FixedCount) other).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return AnnotatedStringBuilder.concatIntWith(this.count, "Fixed(count=", ")");
    }
}
