package app.search.state;

/**
 * A user action on the search screen (query changed or cleared, mode, category or tradesperson
 * chosen, header action) handed to the search ViewModel; a marker type with no methods.
 */
public interface SearchEvent {
}
