package app.screen.state;

/**
 * A navigation the saved trades screen asks for (to sign in, to search), held in its state's
 * one-off events until the screen performs it.
 */
public interface NavigationEvent {
}
