/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only object of this type.
 */
package app.option;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    private DefaultHolder() {
    }
}
