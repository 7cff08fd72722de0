package app.nav.events;

/**
 * What the search home tab shows: Loading, its content (Loaded), or an error state.
 */
public interface HomeSourceState {
}
