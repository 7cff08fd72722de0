/*
 * Holds one constant, zeroCode, which the static initialiser sets to 0.
 */
package net.obvara;

public final class DefaultCodes {
    public static final int zeroCode;

    static {
        zeroCode = 0;
        new DefaultCodes();
    }

    private DefaultCodes() {
    }
}
