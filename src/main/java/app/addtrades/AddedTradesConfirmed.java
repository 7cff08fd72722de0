/*
 * Immutable value holding how many trades were added; equality, hashing and the string form all
 * come from that single count.
 */
package app.addtrades;

import app.dispatch2.AnnotatedStringBuilder;

public final class AddedTradesConfirmed {
    public final int addedTradeCount;

    public AddedTradesConfirmed(int addedTradeCount) {
        this.addedTradeCount = addedTradeCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddedTradesConfirmed)) {
            return false;
        }
        // Null or any other type fails the instanceof check and returns false. Two instances with
        // count 3 compare equal and share a hash.
        return this.addedTradeCount == ((AddedTradesConfirmed) obj).addedTradeCount;
    }

    public final int hashCode() {
        return Integer.hashCode(this.addedTradeCount);
    }

    public final String toString() {
        return AnnotatedStringBuilder.concatIntWith(this.addedTradeCount, "AddedTradesConfirmed(addedTradeCount=", ")");
    }
}
