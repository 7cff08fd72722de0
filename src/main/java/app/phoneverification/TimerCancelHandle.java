/*
 * Compose disposable-effect result: when the effect leaves composition, it cancels its countdown
 * timer, so ticks and the finish callback stop.
 */
package app.phoneverification;

import androidx.compose.runtime.DisposableEffectResult;

public final class TimerCancelHandle implements DisposableEffectResult {
    public final VerificationCountdownTimer timer;

    public TimerCancelHandle(VerificationCountdownTimer verificationCountdownTimer) {
        this.timer = verificationCountdownTimer;
    }

    @Override
    public void dispose() {
        this.timer.cancel();
    }
}
