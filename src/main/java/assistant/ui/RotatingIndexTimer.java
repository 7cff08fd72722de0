/*
 * Countdown that runs for 15 seconds, ticking every second. Each time it finishes, it moves an
 * index state to the next list position and starts again, so it cycles through items until it is
 * cancelled.
 */
package assistant.ui;

import android.os.CountDownTimer;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.s1_2;
import app.config2.Defaults;

import java.util.List;

public final class RotatingIndexTimer extends CountDownTimer {
    public final List items;
    public final s1_2 indexState;

    public RotatingIndexTimer(List list, s1_2 indexState) {
        super(15000L, 1000L);
        this.items = list;
        this.indexState = indexState;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Advance to the next item and restart the countdown
        s1_2 state = this.indexState;
        // For example, with k() at 2 and three items, (2 + 1) % 3 = 0 is passed to l(). An empty
        // list makes the modulo throw ArithmeticException.
        int size = (((MutableIntState) state).k() + 1) % this.items.size();
        ((MutableIntState) state).l(size);
        // Restarting from onFinish is what makes the rotation repeat.
        start();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        int unused = Defaults.loadingTimeoutMillis;
    }
}
