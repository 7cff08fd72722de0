/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package fragments;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    private DefaultInstance() {
    }
}
