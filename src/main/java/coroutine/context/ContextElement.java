/*
 * A context entry that is itself a context and reports its own key.
 */
package coroutine.context;

public interface ContextElement extends ContextBase {
    ContextKey getKey();
}
