/*
 * Singleton state value implementing PromptState. Any two instances of the type compare equal, the
 * hash is a fixed constant consistent with that, and toString gives the label InAppReview.
 */
package app.main;

public final class InAppReviewState implements PromptState {
    public static final InAppReviewState INSTANCE = new InAppReviewState();

    private InAppReviewState() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InAppReviewState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -826906102;
    }

    @Override
    public final String toString() {
        return "InAppReview";
    }
}
