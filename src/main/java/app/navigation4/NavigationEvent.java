package app.navigation4;

/**
 * Marker type of the question flow's one-off navigation events (back, home, add photos, search
 * filter, job details review, login); it declares no methods.
 */
public interface NavigationEvent {
}
