/*
 * Cancellation that carries abortValue, which is transient and so skipped by Java serialization.
 */
package app.flow.internal;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient Object abortValue;

    public FlowAbortException(Object abortValue) {
        super("Flow was aborted, no more elements needed");
        this.abortValue = abortValue;
    }

    /**
     * Stack capture is skipped and an empty trace is set, which keeps construction cheap.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
