/*
 * Holds one shared instance, and the private constructor stops other classes from creating more.
 */
package config.defaults;

public final class DefaultInstance {

    public static final DefaultInstance instance = new DefaultInstance();

    private DefaultInstance() {
    }
}
