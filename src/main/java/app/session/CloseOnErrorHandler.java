/*
 * Function1 handler that calls a() on the held handle on every invocation, whether or not the
 * Throwable argument is null.
 */
package app.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.review.ui2.s0_2;

public final class CloseOnErrorHandler implements Function1 {
    public final s0_2 handle;

    public CloseOnErrorHandler(s0_2 closeableHandle) {
        this.handle = closeableHandle;
    }

    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.handle.a();
        return Unit.INSTANCE;
    }
}
