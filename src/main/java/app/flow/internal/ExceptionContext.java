/*
 * Context that keeps a Throwable beside a wrapped context; every context operation goes straight
 * to the wrapped one and never reads the cause.
 */
package app.flow.internal;

import coroutine.context.ContextBase;
import coroutine.context.ContextElement;
import coroutine.context.ContextKey;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements ContextBase {
    public final ContextBase context;
    public final Throwable cause;

    public ExceptionContext(Throwable cause, ContextBase context) {
        this.context = context;
        this.cause = cause;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.context.get(key);
    }

    @Override
    public final ContextBase minusKey(ContextKey key) {
        return this.context.minusKey(key);
    }

    /**
     * The result is built from the wrapped context, so the combined context no longer carries this
     * cause; minusKey behaves the same way.
     */
    @Override
    public final ContextBase plus(ContextBase context) {
        return this.context.plus(context);
    }
}
