package addressdomain

import addressform.AddressSuggestion
import app.useraddress.AddressRepositoryWrapper
import com.ralravan.foundation.core.common.domain.UploadResult

/**
 * The address lookup of the account settings: the matches of a postcode or street, or the
 * NETWORK or GENERIC error the lookup failed with.
 */
class SearchAddressUseCase(
    private val searchAddresses: AddressRepositoryWrapper,
) {
    suspend fun searchAddress(query: String): UploadResult<List<AddressSuggestion>> = searchAddresses(query)
}
