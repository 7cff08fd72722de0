/*
 * Holds one int constant, NONE, set to 0.
 */
package app.marketing.preferences2;

public final class EmptyIdentifiers {
    public static final int NONE = 0;
}
