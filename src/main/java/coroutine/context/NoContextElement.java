/*
 * Context key with one shared INSTANCE, which ContextWithKey uses as its Key.
 */
package coroutine.context;

public final class NoContextElement implements ContextKey {
    public static final NoContextElement INSTANCE = new NoContextElement();

    private NoContextElement() {
    }
}
