/*
 * Non-instantiable holder of a static int zero, which RegistryHolder reads before it creates its
 * default registry.
 */
package app.image3;

public final class Defaults {

    public static final int zero;

    static {
        zero = 0;
        new Defaults();
    }

    private Defaults() {}
}
