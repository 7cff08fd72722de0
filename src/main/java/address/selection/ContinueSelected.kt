/*
 * Action carrying the chosen address, a primary-address flag and a completion callback.
 */
package address.selection

import com.ralravan.consumer.core.model.address.Address

internal data class ContinueSelected(
    val addressIn: Address,
    val updatePrimaryAddress: Boolean = false,
    val onComplete: (Boolean) -> Unit = { },
) : AddressSelectionAction
