package app.nav.events;

/**
 * A navigation the search home tab asks for, held in its state's one-off events until the screen
 * performs it.
 */
public interface NavigationEvent {
}
