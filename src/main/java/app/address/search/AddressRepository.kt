package app.address.search

import app.address.AddressSuggestion
import com.ralravan.consumer.core.model.address.Address

/**
 * Postcode search and address lookup of the app's backend (AddressRepositoryImpl).
 */
interface AddressRepository {
    suspend fun searchPostcode(postcode: String): Result<List<AddressSuggestion>>

    suspend fun retrieveAddress(postcode: String): Result<Address>
}
