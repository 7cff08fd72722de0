/*
 * Calls remove on a PredictiveBackCallback when the enclosing Compose disposable effect is
 * disposed.
 */
package app.launcher;

import androidx.compose.runtime.DisposableEffectResult;

public final class LauncherForgetObserver implements DisposableEffectResult {
    public final PredictiveBackCallback launcher;
    
    public LauncherForgetObserver(PredictiveBackCallback launcher) {
        this.launcher = launcher;
    }
    
    @Override
    public final void dispose() {
        this.launcher.remove();
    }
}
