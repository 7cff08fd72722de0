/*
 * Stateless search event with one shared instance, created in the static block behind a private
 * constructor. equals accepts any SearchQueryCleared, hashCode is a fixed value and toString
 * returns the class name.
 */
package app.search.state;

public final class SearchQueryCleared implements SearchEvent {
    public static final SearchQueryCleared instance;

    static {
        SearchQueryCleared searchQueryCleared = new SearchQueryCleared();
        instance = searchQueryCleared;
    }

    private SearchQueryCleared() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof SearchQueryCleared)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 0x733e2df7;
    }

    @Override
    public final String toString() {
        return "SearchQueryCleared";
    }
}
