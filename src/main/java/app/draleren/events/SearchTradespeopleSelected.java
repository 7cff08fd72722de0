/*
 * Stateless event exposed as the single INSTANCE; equals() is true for any
 * SearchTradespeopleSelected, hashCode() never varies, and toString() gives just the class name.
 */
package app.draleren.events;

public final class SearchTradespeopleSelected implements DraleRenEvent {

    public static final SearchTradespeopleSelected INSTANCE = new SearchTradespeopleSelected();

    private SearchTradespeopleSelected() {}

    public boolean equals(Object other) {
        if(this == other) return true;
        if (!(other instanceof SearchTradespeopleSelected)) return false;
        return true;
    }

    public int hashCode() {
        return -868148014;
    }

    public String toString() {
        return "SearchTradespeopleSelected";
    }
}
