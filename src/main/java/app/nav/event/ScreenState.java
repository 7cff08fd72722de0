package app.nav.event;

/**
 * What the trade profile shows: Loading, the loaded profile (Loaded), or an error state.
 */
public interface ScreenState {
}
