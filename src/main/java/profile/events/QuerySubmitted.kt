/*
 * Carries a submitted query string as an address-selection event, equal to another only when the
 * strings match exactly, case included.
 */
package profile.events

class QuerySubmitted(
    val query: String
) : AddressSelectionEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuerySubmitted) return false
        if (query != other.query) return false
        return true
    }

    override fun hashCode(): Int {
        return query.hashCode()
    }

    override fun toString(): String {
        return "QuerySubmitted(query=$query)"
    }
}
