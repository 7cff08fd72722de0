/*
 * Holds one int constant, PLACEHOLDER, set to 0.
 */
package app.marketing.preferences2;

public final class PlaceholderIds {
    public static final int PLACEHOLDER = 0;
}
