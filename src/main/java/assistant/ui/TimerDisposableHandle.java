/*
 * Disposal result that cancels its RotatingIndexTimer. This stops the restart loop in onFinish
 * when the owning effect is disposed.
 */
package assistant.ui;

import androidx.compose.runtime.DisposableEffectResult;

public final class TimerDisposableHandle implements DisposableEffectResult {
    public final RotatingIndexTimer timer;

    public TimerDisposableHandle(RotatingIndexTimer rotatingIndexTimer) {
        this.timer = rotatingIndexTimer;
    }

    @Override
    public final void dispose() {
        this.timer.cancel();
    }
}
