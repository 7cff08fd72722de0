package app.factory2;

import app.screen.input.ScreenArgs;
import app.screen.view.ScreenView;

/**
 * Declares one method, which builds a ScreenView from a ScreenArgs.
 */
public interface ScreenFactory {
    ScreenView create(ScreenArgs arg);
}
