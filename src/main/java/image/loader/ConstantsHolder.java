/*
 * Exposes a static int that its static initializer sets to 0.
 */
package image.loader;

public final class ConstantsHolder {
    public static final int zero;

    private ConstantsHolder() {
    }

    static {
        zero = 0;
        new ConstantsHolder();
    }
}
