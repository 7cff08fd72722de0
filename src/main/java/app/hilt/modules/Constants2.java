/*
 * Holds a single compile-time int constant equal to 0, which the compiler inlines into referencing
 * code.
 */
package app.hilt.modules;

public final class Constants2 {
    public static final int VALUE = 0;
}
