/*
 * Holds a single int constant, DEFAULT, whose value is zero.
 */
package app.search.di;

public final class SearchIntConstants {
    public static final int DEFAULT  = 0;
}
