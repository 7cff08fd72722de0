/*
 * Wraps one address as an address-selection event whose equality, hash and string form all come
 * from that single address, so equal addresses give equal events.
 */
package profile.events

import com.ralravan.consumer.core.model.address.Address

class EditSelected(
    val address: Address
) : AddressSelectionEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditSelected) return false
        if (address != other.address) return false
        return true
    }

    override fun hashCode(): Int {
        return address.hashCode()
    }

    override fun toString(): String {
        return "EditSelected(address=$address)"
    }
}
