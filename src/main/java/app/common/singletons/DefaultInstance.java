/*
 * A singleton with no state or behaviour beyond its identity. The private constructor keeps other
 * code from creating more with new.
 */
package app.common.singletons;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    private DefaultInstance() {
    }
}
