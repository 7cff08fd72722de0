/*
 * Supplies a boxed Integer, so implementations may return null.
 */
package chat.providers;

public interface IntegerProvider {
    Integer getValue();
}
