package fp

import com.ralravan.consumer.core.model.address.Address

/**
 * The address the address-input screen hands back to the registration screen (result key
 * "address_input_result").
 */
data class AddressInput(val address: Address)
