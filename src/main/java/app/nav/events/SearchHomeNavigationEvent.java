package app.nav.events;

/**
 * A navigation from the search home tab's content (a search, a trade, a category, a recommended
 * job) to another screen.
 */
public interface SearchHomeNavigationEvent extends NavigationEvent {
}
