/*
 * Holds zero as the shared default count, read through DEFAULT_VALUE.
 */
package app.category2;

public final class DefaultCountHolder {
    public static final int DEFAULT_VALUE = 0;
}
