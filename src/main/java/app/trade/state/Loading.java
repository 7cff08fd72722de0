/*
 * Single shared trade state for loading. Every Loading equals every other, and the fixed hash
 * keeps that consistent with equals.
 */
package app.trade.state;

public final class Loading implements TradeState {

    public static final Loading instance = new Loading();

    /**
     * A private constructor means instance is the only way to get a value.
     */
    private Loading() { }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Loading)) return false;

        return true;
    }

    public int hashCode() {
        return 2068461741;
    }

    public String toString() {
        return "Loading";
    }
}
