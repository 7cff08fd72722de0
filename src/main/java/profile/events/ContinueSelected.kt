/*
 * Bundles an address, a flag for whether it should become the primary address, and a completion
 * callback into one address-selection event that is compared by value across all three fields.
 */
package profile.events

import app.function.OnCompleteCallback
import com.ralravan.consumer.core.model.address.Address

class ContinueSelected(
    val addressIn: Address,
    val updatePrimaryAddress: Boolean,
    val onComplete: OnCompleteCallback
) : AddressSelectionEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContinueSelected) return false
        if (addressIn != other.addressIn) return false
        if (updatePrimaryAddress != other.updatePrimaryAddress) return false
        // The callback takes part in equality, so its own equals decides whether two otherwise
        // identical events match.
        if (onComplete != other.onComplete) return false
        return true
    }

    override fun hashCode(): Int {
        var result = addressIn.hashCode()
        result = 31 * result + updatePrimaryAddress.hashCode()
        result = 31 * result + onComplete.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContinueSelected(addressIn=$addressIn, updatePrimaryAddress=$updatePrimaryAddress, onComplete=$onComplete)"
    }
}
