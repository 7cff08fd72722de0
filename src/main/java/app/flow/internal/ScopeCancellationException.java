/*
 * Cancellation exception with a fixed message, checked for by ScopedFlowCoroutine;
 * fillInStackTrace sets an empty trace and skips stack capture.
 */
package app.flow.internal;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException
extends CancellationException {
    public ScopeCancellationException() {
        super("Child of the scoped flow was cancelled");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
