/*
 * Element type whose shared Key constant is the NoContextElement singleton.
 */
package coroutine.context;

public interface ContextWithKey extends ContextElement {
    NoContextElement Key = NoContextElement.INSTANCE;
}
