// Bridge: a6.x_2 is an R8 outline class (its other members, Compose outlines, are not bridged);
// c is the outlined string concatenation prefix + number (StringBuilder append of both); n appends
// a text and a closing character to a started builder and returns the string.
package a6;

public final class x_2 {
    private x_2() {
    }

    /** prefix + number. */
    public static String c(int number, String prefix) {
        return prefix + number;
    }

    /** builder + text + suffix. */
    public static String n(StringBuilder builder, String text, char suffix) {
        return builder.append(text).append(suffix).toString();
    }
}
