/*
 * Stateless singleton ChannelState that is compared by type, with a constant hash code and its
 * name returned by toString.
 */
package events;

public final class ShowReviewsSelected implements ChannelState {
    public static final ShowReviewsSelected INSTANCE = new ShowReviewsSelected();

    private ShowReviewsSelected() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every ShowReviewsSelected is equal to every other, and the private constructor leaves
        // INSTANCE as the only one.
        if (!(obj instanceof ShowReviewsSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1949119338;
    }

    @Override
    public String toString() {
        return "ShowReviewsSelected";
    }
}
