/*
 * Review event that holds an int rating and compares by value. Equality, hashing and the text form
 * all depend only on that rating.
 */
package review.rating;

import app.dispatch2.AnnotatedStringBuilder;

public final class ReliabilityRatingChanged implements ReviewEvent {
    public final int rating;

    public ReliabilityRatingChanged(int rating) {
        this.rating = rating;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof check rejects null as well as other ReviewEvent types.
        if (!(other instanceof ReliabilityRatingChanged)) return false;
        ReliabilityRatingChanged obj = (ReliabilityRatingChanged) other;
        return this.rating == obj.rating;
    }

    public final int hashCode() {
        return Integer.hashCode(this.rating);
    }

    public final String toString() {
        return AnnotatedStringBuilder.concatIntWith(this.rating, "ReliabilityRatingChanged(rating=", ")");
    }
}
