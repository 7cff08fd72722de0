/*
 * Holds a title and body for a rejected appointment with value semantics: equality, hashing and
 * the text form all use exactly these two fields.
 */
package appointment.ui

public class AppointmentRejectedTombstoneDetails(
    public val title: String,
    public val body: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentRejectedTombstoneDetails) return false

        if (title != other.title) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Folds the two hashes, for example a title hash of 1 and a body hash of 2 give 31 * 1 + 2
        // = 33.
        result = 31 * result + body.hashCode()
        return result
    }

    override fun toString(): String = "AppointmentRejectedTombstoneDetails(" +
        "title=${title}, body=${body})"
}
