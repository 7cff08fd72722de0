/*
 * Wraps a FormState as an address-selection event; equality and hashing defer entirely to that
 * FormState, so its own equals decides whether two events match.
 */
package profile.events

import app.address2.FormState

class ResultSelected(
    val addressResult: FormState
) : AddressSelectionEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultSelected) return false
        if (addressResult != other.addressResult) return false
        return true
    }

    override fun hashCode(): Int {
        return addressResult.hashCode()
    }

    override fun toString(): String {
        return "ResultSelected(addressResult=$addressResult)"
    }
}
