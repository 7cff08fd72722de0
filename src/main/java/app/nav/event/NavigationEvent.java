package app.nav.event;

/**
 * A navigation the trade profile asks for (to the reviews, the albums, the bookable services, a
 * call, ...), held in its state's one-off events until the screen performs it.
 */
public interface NavigationEvent {
}
