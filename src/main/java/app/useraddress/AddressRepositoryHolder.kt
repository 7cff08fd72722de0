package app.useraddress

import app.address.search.AddressRepository
import app.address2.FormState
import com.ralravan.consumer.core.model.address.Address

/**
 * Wraps one AddressRepository and exposes it unchanged as a public property.
 */
class AddressRepositoryHolder(
    val addressRepository: AddressRepository,
) {
    /** The full address of a picked search match; null when it could not be retrieved. */
    suspend operator fun invoke(result: FormState): Address? = addressRepository.retrieveAddress(result.id).getOrNull()
}
