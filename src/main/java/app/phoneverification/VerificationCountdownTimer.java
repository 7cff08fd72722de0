package app.phoneverification;

import android.os.CountDownTimer;

import androidx.compose.runtime.l3_2;

import kotlin.jvm.functions.Function0;

public final class VerificationCountdownTimer extends CountDownTimer {
    public final Function0 onFinished;
    public final l3_2 timerState;

    public VerificationCountdownTimer(long millisInFuture, l3_2 timerState, Function0 onFinished) {
        // Ticks every 1000 ms. For example, 30000 ms gives about thirty onTick calls, then
        // onFinish.
        super(millisInFuture, 1000L);
        this.timerState = timerState;
        this.onFinished = onFinished;
    }

    @Override
    public void onFinish() {
        this.onFinished.invoke();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Stores the remaining time in milliseconds, not seconds, into timerState.
        this.timerState.l(millisUntilFinished);
    }
}
