/*
 * Review event with no state and one shared INSTANCE. Every RetrySelected is equal to every other,
 * and they share a fixed hash value.
 */
package review.rating;

public final class RetrySelected implements ReviewEvent {
    public static final RetrySelected INSTANCE = new RetrySelected();

    private RetrySelected() {
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof RetrySelected;
    }

    public final int hashCode() {
        return -2039117127;
    }

    public final String toString() {
        return "RetrySelected";
    }
}
