/*
 * Click callback that, unless a request is already loading, sets confirmState to true and launches
 * a SuspendTaskLambda built from the analytics manager, request details and attachment state in
 * the given coroutine scope.
 */
package app.job.withdraw;

import androidx.compose.runtime.MutableState;

import analytics.AnalyticsManager;

import app.dispatch6.SuspendTaskLambda;

import com.ralravan.consumer.core.model.job.WithdrawRequestDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import tasks.TaskLauncher;

public final class SubmitWithdrawRequestAction implements Function0 {

    public final boolean isLoading;
    public final CoroutineScope coroutineScope;
    public final MutableState confirmState;
    public final AnalyticsManager analyticsManager;
    public final WithdrawRequestDetails details;
    public final MutableState attachment;

    public SubmitWithdrawRequestAction(boolean isLoading,
                                       CoroutineScope coroutineScope,
                                       MutableState confirmState,
                                       AnalyticsManager analyticsManager,
                                       WithdrawRequestDetails details,
                                       MutableState attachment) {
        this.isLoading = isLoading;
        this.coroutineScope = coroutineScope;
        this.confirmState = confirmState;
        this.analyticsManager = analyticsManager;
        this.details = details;
        this.attachment = attachment;
    }

    @Override
    public Object invoke() {
        // isLoading is fixed when this callback is constructed, so it reflects the state at that
        // moment rather than at click time; a true value makes the call do nothing.
        if (!this.isLoading) {
            this.confirmState.setValue(true);
            // The task receives the attachment state itself, not its current value, so it reads
            // whatever the state holds when it runs.
            SuspendTaskLambda task = new SuspendTaskLambda(this.analyticsManager, this.details, this.attachment, null, 3);
            TaskLauncher.launch(this.coroutineScope, null, null, task, 3);
        }
        return Unit.INSTANCE;
    }
}
