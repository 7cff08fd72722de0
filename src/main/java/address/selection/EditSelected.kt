/*
 * Address selection action that carries a single Address value.
 */
package address.selection

import com.ralravan.consumer.core.model.address.Address

internal data class EditSelected(
    val address: Address
) : AddressSelectionAction
