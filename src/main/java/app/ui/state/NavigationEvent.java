package app.ui.state;

/**
 * Marker of the conversation's navigation events; it declares no methods.
 */
public interface NavigationEvent {
}
