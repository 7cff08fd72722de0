/*
 * Trade state meaning data has loaded, carrying whether chat with the trade is allowed. Equality,
 * hashing and text all depend only on that flag.
 */
package app.trade.state;

import app.model2.ValueHelpers;

public final class Loaded implements TradeState {

    public final boolean hasAccessToChatWithTrade;

    public Loaded(boolean hasAccessToChatWithTrade) {
        this.hasAccessToChatWithTrade = hasAccessToChatWithTrade;
    }

    /**
     * Compares by the flag alone, so any two Loaded(true) values are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Loaded)) return false;

        Loaded that = (Loaded) obj;
        return this.hasAccessToChatWithTrade == that.hasAccessToChatWithTrade;
    }

    /**
     * Consistent with equals. For example, true hashes to 1231 and false to 1237, per
     * Boolean.hashCode.
     */
    public int hashCode() {
        return Boolean.hashCode(this.hasAccessToChatWithTrade);
    }

    public String toString() {
        return ValueHelpers.concatBooleanWith("Loaded(hasAccessToChatWithTrade=", ")", this.hasAccessToChatWithTrade);
    }
}
