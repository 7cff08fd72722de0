/*
 * Context contract that supports folding, lookup by key, removal by key, and combining with
 * another context.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;

public interface ContextBase {
    Object fold(Object initial, Function2 operation);

    ContextElement get(ContextKey key);

    ContextBase minusKey(ContextKey key);

    ContextBase plus(ContextBase context);
}
