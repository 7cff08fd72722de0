/*
 * Calls remove on a BackCallback when the Compose disposable effect holding it is disposed.
 */
package app.launcher;

import androidx.compose.runtime.DisposableEffectResult;

public final class CallbackDisposable implements DisposableEffectResult {
    public final BackCallback callback;
    
    public CallbackDisposable(BackCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void dispose() {
        this.callback.remove();
    }
}
