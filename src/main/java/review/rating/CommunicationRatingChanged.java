/*
 * Review event that holds one int rating and compares by value. Equality and the hash depend only
 * on the rating, so events with the same rating are interchangeable as map keys.
 */
package review.rating;

import app.dispatch2.AnnotatedStringBuilder;

public final class CommunicationRatingChanged implements ReviewEvent {
    public final int rating;

    public CommunicationRatingChanged(int rating) {
        this.rating = rating;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof check covers null and other event types, so both return false.
        if (!(other instanceof CommunicationRatingChanged)) return false;
        CommunicationRatingChanged obj = (CommunicationRatingChanged) other;
        return this.rating == obj.rating;
    }

    public final int hashCode() {
        return Integer.hashCode(this.rating);
    }

    public final String toString() {
        return AnnotatedStringBuilder.concatIntWith(this.rating, "CommunicationRatingChanged(rating=", ")");
    }
}
