/*
 * Review event with no state and one shared INSTANCE. equals accepts any CloseSelected, and
 * hashCode returns a fixed constant, so equal values always hash the same.
 */
package review.rating;

public final class CloseSelected implements ReviewEvent {
    public static final CloseSelected INSTANCE = new CloseSelected();

    private CloseSelected() {
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof CloseSelected;
    }

    public final int hashCode() {
        return 958199305;
    }

    public final String toString() {
        return "CloseSelected";
    }
}
