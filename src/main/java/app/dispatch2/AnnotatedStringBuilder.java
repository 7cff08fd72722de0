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
}
