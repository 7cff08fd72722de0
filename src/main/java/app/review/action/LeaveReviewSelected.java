/*
 * Singleton review action for choosing to leave a review. It carries no data, so equality checks
 * only the type, and hashCode and toString return fixed values consistent with that.
 */
package app.review.action;

public final class LeaveReviewSelected implements ReviewAction {

    public static final LeaveReviewSelected INSTANCE = new LeaveReviewSelected();

    private LeaveReviewSelected() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaveReviewSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1525826430;
    }

    @Override
    public final String toString() {
        return "LeaveReviewSelected";
    }
}
