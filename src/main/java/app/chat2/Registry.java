/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.chat2;

public final class Registry {
    public static final Registry INSTANCE = new Registry();

    private Registry() {
    }
}
