package app.phoneverification;

import androidx.compose.runtime.r0_2;

public final class TimerCancelHandle implements r0_2 {
    public final VerificationCountdownTimer timer;

    public TimerCancelHandle(VerificationCountdownTimer verificationCountdownTimer) {
        this.timer = verificationCountdownTimer;
    }

    @Override
    public void a() {
        // Cancelling stops further onTick calls and prevents onFinish from running.
        this.timer.cancel();
    }
}
