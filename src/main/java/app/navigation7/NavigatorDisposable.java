/*
 * Unregisters a destination-change listener from a NavController when the surrounding Compose
 * effect is disposed.
 */
package app.navigation7;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.navigation.NavController;

/**
 * Effect result that passes the destination to the navigator when disposed.
 */
public final class NavigatorDisposable implements DisposableEffectResult {
    public final NavController navigator;
    public final NavController.OnDestinationChangedListener destination;

    public NavigatorDisposable(NavController navigator, NavController.OnDestinationChangedListener destination) {
        this.navigator = navigator;
        this.destination = destination;
    }

    @Override
    public final void dispose() {
        // Removing the listener here stops it from receiving destination changes after the effect
        // has left composition.
        navigator.removeOnDestinationChangedListener(destination);
    }
}
