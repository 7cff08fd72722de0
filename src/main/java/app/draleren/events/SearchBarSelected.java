/*
 * Marker event without fields whose private constructor leaves INSTANCE as the only object;
 * equality checks only the type and the hash is one fixed constant.
 */
package app.draleren.events;

public final class SearchBarSelected implements DraleRenEvent {

    public static final SearchBarSelected INSTANCE = new SearchBarSelected();

    private SearchBarSelected() {}

    public boolean equals(Object other) {
        if(this == other) return true;
        if (!(other instanceof SearchBarSelected)) return false;
        return true;
    }

    public int hashCode() {
        return 1813470837;
    }

    public String toString() {
        return "SearchBarSelected";
    }
}
