/*
 * Singleton country-screen event for a click on the country selector.
 */
package app.country.events;

public final class CountrySelectorClicked implements CountryEvent {
    public static final CountrySelectorClicked instance = new CountrySelectorClicked();

    private CountrySelectorClicked() {
    }

    /**
     * Returns true for any CountrySelectorClicked, and the private constructor allows only one.
     * Because of this, equals and the fixed hashCode always agree.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountrySelectorClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 924619908;
    }

    public final String toString() {
        return "CountrySelectorClick";
    }
}
