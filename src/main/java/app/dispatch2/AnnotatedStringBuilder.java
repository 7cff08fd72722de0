package app.dispatch2;

/**
 * String helpers that the value classes' toString methods call.
 */
public final class AnnotatedStringBuilder {
    private AnnotatedStringBuilder() {
    }

    /**
     * Returns prefix, then the value, then suffix, such as "QualityRatingChanged(rating=4)".
     */
    public static String concatIntWith(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The same for a long value (an int one widens to it), such as "Count(count=3)".
     */
    public static String concat(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
