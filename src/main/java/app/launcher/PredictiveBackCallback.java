/*
 * Drives a predictive back gesture through BackHandlerJob. onBackStarted creates a job only when
 * the callback is enabled, progress events are offered to that job's channel, a press closes the
 * channel, and a cancel tears the job down. pending is true from onBackStarted until the next
 * press or cancel. A press with no job, or with a stale one, first creates a fresh job so onBack
 * still runs.
 */
package app.launcher;

import app.activity.BackEvent;
import app.activity.BackPressCallback;
import app.channels.EventChannel;
import app.channels.SendFailure;
import app.channels.SendResult;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PredictiveBackCallback extends BackPressCallback {
    public CoroutineScope scope;
    public Function2 onBack;
    public BackHandlerJob job;
    public boolean pending;
    
    public PredictiveBackCallback(boolean enabled, CoroutineScope scope, Function2 onBack) {
        super(enabled);
        this.scope = scope;
        this.onBack = onBack;
    }
    
    @Override
    public final void onBackCancelled() {
        // The cancelled job is kept but marked disabled, so the next press throws it away and
        // builds a new one.
        BackHandlerJob job = this.job;
        if (job != null) {
            job.cancelBack();
        }
        BackHandlerJob job2 = this.job;
        if (job2 != null) {
            job2.enabled = false;
        }
        this.pending = false;
    }
    
    @Override
    public final void onBackPressed() {
        BackHandlerJob job = this.job;
        // A job whose enabled is false is left from an earlier press or cancel, so it is cancelled
        // and dropped.
        if (job != null && !job.enabled) {
            job.cancelBack();
            this.job = null;
        }
        if (this.job == null) {
            // This job is created with enabled false and marked stale right after, so it serves
            // only this press.
            this.job = new BackHandlerJob(this.scope, false, this.onBack, this);
        }
        BackHandlerJob job2 = this.job;
        if (job2 != null) {
            EventChannel channel = job2.channel;
            // Closing the channel without a cause ends the event stream, so the handler's
            // collection can finish instead of being cancelled.
            channel.close(null);
        }
        BackHandlerJob job3 = this.job;
        if (job3 != null) {
            job3.enabled = false;
        }
        this.pending = false;
    }
    
    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        super.onBackProgressed(backEvent);
        BackHandlerJob job = this.job;
        if (job != null) {
            // trySend does not wait; if the offer fails, the event is dropped.
            job.channel.trySend(backEvent);
            SendFailure failed = SendResult.FAILED;
        }
    }
    
    @Override
    public final void onBackStarted(BackEvent backEvent) {
        super.onBackStarted(backEvent);
        BackHandlerJob job = this.job;
        if (job != null) {
            // A job left over from a previous gesture is cancelled before a new one is started.
            job.cancelBack();
        }
        // When the callback is disabled no job is created, though pending is still set.
        if (this.enabled) {
            this.job = new BackHandlerJob(this.scope, true, this.onBack, this);
        }
        this.pending = true;
    }
}
