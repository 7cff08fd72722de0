/*
 * Holds only ZERO; being a compile-time constant, it is inlined where used.
 */
package app.syledor;

public final class DefaultsHolderTwo {

    public static final int ZERO = 0;
}
