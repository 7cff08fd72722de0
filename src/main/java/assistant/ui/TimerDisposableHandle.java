package assistant.ui;

import androidx.compose.runtime.r0_2;

/**
 * Cancelling on dispose stops the timer, which would otherwise restart itself after every finish.
 */
public final class TimerDisposableHandle implements r0_2 {
    public final RotatingIndexTimer timer;

    public TimerDisposableHandle(RotatingIndexTimer rotatingIndexTimer) {
        this.timer = rotatingIndexTimer;
    }

    @Override
    public final void a() {
        this.timer.cancel();
    }
}
