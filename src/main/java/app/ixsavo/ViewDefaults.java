/*
 * Holds a single int constant set to zero and no other members.
 */
package app.ixsavo;

public final class ViewDefaults {
    public static final int DEFAULT_VALUE = 0;
}
