/*
 * Stateless singleton whose private constructor leaves INSTANCE as the only object.
 */
package app.chat.options;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
    }
}
