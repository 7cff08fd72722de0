package app.ui.compose;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Implements DisposableEffectResult with an empty dispose(), so calling it has no effect.
 */
public final class NoOpCallback implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
