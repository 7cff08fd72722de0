/*
 * Android countdown that writes the remaining milliseconds into a Compose MutableLongState on each
 * tick and runs a callback when it finishes. Readers of the state are recomposed as it changes.
 */
package app.phoneverification;

import android.os.CountDownTimer;

import androidx.compose.runtime.MutableLongState;

import kotlin.jvm.functions.Function0;

public final class VerificationCountdownTimer extends CountDownTimer {
    public final Function0 onFinished;
    public final MutableLongState timerState;

    public VerificationCountdownTimer(long millisInFuture, MutableLongState timerState, Function0 onFinished) {
        // The tick interval is fixed at 1000 ms, so the state changes about once a second.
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
        this.timerState.setLongValue(millisUntilFinished);
    }
}
