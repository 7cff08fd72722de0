package review.rating;

/**
 * Review event with no state and one shared INSTANCE. equals matches any SubmitSelected, and
 * hashCode returns a fixed constant that stays consistent with that.
 */
public final class SubmitSelected implements ReviewEvent {
    public static final SubmitSelected INSTANCE = new SubmitSelected();

    private SubmitSelected() {
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof SubmitSelected;
    }

    public final int hashCode() {
        return -1015680963;
    }

    public final String toString() {
        return "SubmitSelected";
    }
}
