/*
 * A zero-argument action that starts a coroutine in scope. Each invoke builds a new ReviewDialog
 * block from repository and delayMillis and launches it with the default start mode, without
 * waiting for it. Selector 0 passes 1 as the last ReviewDialog argument; any other selector passes
 * 2.
 */
package app.soldelin;

import app.analytics.AnalyticsManager;
import app.review.ui.ReviewDialog;

import app.review.ui2.c0_2;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchJourneyAction implements kotlin.jvm.functions.Function0 {
    public final AnalyticsManager repository;
    public final long delayMillis;
    public final c0_2 scope;
    public final int selector;

    public LaunchJourneyAction(c0_2 scope, AnalyticsManager repository, long delayMillis, int selector) {
        this.selector = selector;
        this.scope = scope;
        this.repository = repository;
        this.delayMillis = delayMillis;
    }

    @Override
    public Object invoke() {
        switch (this.selector) {
            case 0:
                ReviewDialog reviewDialog = new ReviewDialog(this.repository, this.delayMillis, null, 1);
                // EmptyCoroutineContext adds nothing, so the coroutine runs with scope's own
                // context. The returned Job is dropped, which leaves cancellation to scope.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, reviewDialog);
                return Unit.INSTANCE;
            default:
                ReviewDialog reviewDialog2 = new ReviewDialog(this.repository, this.delayMillis, null, 2);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, reviewDialog2);
                return Unit.INSTANCE;
        }
    }
}
