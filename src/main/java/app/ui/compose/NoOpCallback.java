package app.ui.compose;

import androidx.compose.runtime.r0_2;

/**
 * Implements r0_2 with an empty a(), so calling it has no effect.
 */
public final class NoOpCallback implements r0_2 {
    @Override
    public final void a() {
    }
}
