/*
 * Value object for a confirmed result holding a trade count. Equality and hashing use only that
 * count.
 */
package app.trade.state;

import app.dispatch2.AnnotatedStringBuilder;

public final class ValmeRenConfirmed {

    public final int tradesCount;

    public ValmeRenConfirmed(int tradesCount) {
        this.tradesCount = tradesCount;
    }

    /**
     * Compares by tradesCount alone, so two instances built with 3 are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ValmeRenConfirmed)) return false;

        ValmeRenConfirmed that = (ValmeRenConfirmed) obj;
        return this.tradesCount == that.tradesCount;
    }

    /**
     * Integer.hashCode returns the int itself, so tradesCount 3 hashes to 3, matching equals.
     */
    public int hashCode() {
        return Integer.hashCode(this.tradesCount);
    }

    public String toString() {
        return AnnotatedStringBuilder.concatIntWith(this.tradesCount, "ValmeRenConfirmed(tradesCount=", ")");
    }
}
