/*
 * Singleton country-screen event for dismissing the country selector.
 */
package app.country.events;

public final class DismissCountrySelector implements CountryEvent {
    public static final DismissCountrySelector instance = new DismissCountrySelector();

    private DismissCountrySelector() {
    }

    /**
     * Returns true for any DismissCountrySelector, and the private constructor allows only one.
     * Because of this, equals and the fixed hashCode always agree.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DismissCountrySelector)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 695418108;
    }

    public final String toString() {
        return "DismissCountrySelector";
    }
}
