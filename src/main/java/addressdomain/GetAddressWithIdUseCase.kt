package addressdomain

import addressform.AddressSuggestion
import app.useraddress.AddressRepositoryHolder
import com.ralravan.consumer.core.model.address.Address

/** The full address of a picked search match; null when it could not be retrieved. */
class GetAddressWithIdUseCase(
    private val retrieveAddress: AddressRepositoryHolder,
) {
    suspend fun getAddress(suggestion: AddressSuggestion): Address? = retrieveAddress(suggestion)
}
