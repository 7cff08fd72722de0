package app.navigation7;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.navigation.NavController;
import z7.x_2;

/**
 * Effect result that passes the destination to the navigator when disposed.
 */
public final class NavigatorDisposable implements DisposableEffectResult {
    public final NavController navigator;
    public final x_2 destination;

    public NavigatorDisposable(NavController navigator, x_2 destination) {
        this.navigator = navigator;
        this.destination = destination;
    }

    /**
     * Each call passes the same destination to navigator.g, and no state changes between calls.
     */
    @Override
    public final void dispose() {
        navigator.removeOnDestinationChangedListener(destination);
    }
}
