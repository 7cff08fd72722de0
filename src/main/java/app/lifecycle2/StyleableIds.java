/*
 * Holds three constant single-element int arrays; its private constructor blocks instantiation.
 */
package app.lifecycle2;

public final class StyleableIds {
    private StyleableIds() {}

    public static final int[] enabledStateSet = new int[]{16842755};
    public static final int[] checkedStateSet = new int[]{16842755};
    public static final int[] statusColorSet = new int[]{2130969000};
}
