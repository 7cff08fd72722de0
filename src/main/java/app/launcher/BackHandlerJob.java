/*
 * Runs the onBack handler for one back gesture in its own coroutine and can cancel it. The
 * constructor first creates the event channel, then launches a SuspendingTaskRunner that is given
 * the callback, the handler and this object. The channel must therefore exist before the launch.
 * PredictiveBackCallback owns these jobs and flips enabled to mark them stale.
 */
package app.launcher;

import app.activity.BackPressCallback;
import app.channels.EventChannel;
import app.chat.SuspendingTaskRunner;
import app.compose.util.PaymentComponentsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.review.ui2.LaunchedJob;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;

public final class BackHandlerJob {
    public final EventChannel channel;
    public final LaunchedJob job;
    /**
     * PredictiveBackCallback sets this to false after a press or cancel, and a job in that state
     * is replaced on the next press.
     */
    public boolean enabled;

    public BackHandlerJob(CoroutineScope scope, boolean enabled, Function2 onBack, BackPressCallback callback) {
        this.enabled = enabled;
        // The channel is built with BufferOverflow.SUSPEND, so a full buffer holds senders back
        // rather than dropping events.
        this.channel = PaymentComponentsKt.createChannel(-2, 4, BufferOverflow.SUSPEND);
        SuspendingTaskRunner runner = new SuspendingTaskRunner(callback, onBack, this, null, 10);
        // The runner starts immediately (CoroutineStart.DEFAULT) in the caller's scope, with no
        // extra context.
        this.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, runner);
    }
    
    public final void cancelBack() {
        CancellationException cancellationException = new CancellationException("onBack cancelled");
        // The channel is closed with an "onBack cancelled" cause before the coroutine itself is
        // cancelled.
        this.channel.closeOrCancel(cancellationException, true);
        this.job.cancel(null);
    }
}
