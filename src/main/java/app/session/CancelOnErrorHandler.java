/*
 * Function1 handler that cancels the held job when given a non-null Throwable. A null argument
 * does nothing, and the result is always Unit.
 */
package app.session;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.review.ui2.j1_2;

public final class CancelOnErrorHandler implements Function1 {
    public final j1_2 job;

    public CancelOnErrorHandler(j1_2 jobHandle) {
        this.job = jobHandle;
    }

    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            // Only the message is carried over into the CancellationException; the throwable
            // itself is not attached.
            CancellationException cancellationException = new CancellationException(th.getMessage());
            this.job.i(cancellationException);
        }
        return Unit.INSTANCE;
    }
}
