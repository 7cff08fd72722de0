/*
 * Holds six strings describing an appointment with value semantics. equals compares all six
 * fields, hashCode folds them in declaration order, and toString prints each one by name. Two
 * instances are equal only when every field matches.
 */
package appointment.ui

public class AppointmentTombstoneDetails(
    public val title: String,
    public val body: String,
    public val appointmentTitle: String,
    public val start: String,
    public val end: String,
    public val tradeName: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentTombstoneDetails) return false

        if (title != other.title) return false
        if (body != other.body) return false
        if (appointmentTitle != other.appointmentTitle) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (tradeName != other.tradeName) return false

        return true
    }

    /**
     * Each step multiplies the running result by 31 and adds the next field's hash, letting Int
     * overflow wrap. Because the same fields feed equals, instances that are equal always hash the
     * same, and the field order affects the value.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + appointmentTitle.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + tradeName.hashCode()
        return result
    }

    override fun toString(): String = "AppointmentTombstoneDetails(" +
        "title=${title}, " +
        "body=${body}, " +
        "appointmentTitle=${appointmentTitle}, " +
        "start=${start}, " +
        "end=${end}, " +
        "tradeName=${tradeName})"
}
