/*
 * Empty class with one shared INSTANCE; the private constructor prevents any other instance.
 */
package app.net.content;

public final class DefaultSingleton {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

    private DefaultSingleton() {}
}
