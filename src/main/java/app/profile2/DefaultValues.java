/*
 * Holds a single int constant set to zero and no other members.
 */
package app.profile2;

public final class DefaultValues {
    public static final int DEFAULT_VALUE = 0;
}
