/*
 * Holds a single public int constant ZERO equal to 0, with no other members.
 */
package app.di;

public final class DefaultIndexHolder {
    public static final int ZERO = 0;
}
