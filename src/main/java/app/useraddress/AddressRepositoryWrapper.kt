package app.useraddress

import app.address.AddressSuggestion
import app.address.search.AddressRepository
import app.compose.util.toNetworkOrGenericError
import com.ralravan.foundation.core.common.domain.UploadResult
import com.ralravan.foundation.core.common.domain.UploadSuccess

/**
 * Same shape as AddressRepositoryHolder: one AddressRepository, exposed as a public property.
 */
class AddressRepositoryWrapper(
    val addressRepository: AddressRepository,
) {
    /** The addresses matching a postcode or street; a failed call gives its NETWORK or GENERIC error. */
    suspend operator fun invoke(query: String): UploadResult<List<AddressSuggestion>> =
        addressRepository.searchPostcode(query).fold(onSuccess = { UploadSuccess(it) }, onFailure = { it.toNetworkOrGenericError() })
}
