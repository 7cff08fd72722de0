package addressdomain

import app.useraddress.FetchUserAddressUseCase
import com.ralravan.consumer.core.model.address.Address

/** The signed-in user's stored address (the primary one, else the first); null when none is stored. */
class GetUserAddressUseCase(
    private val fetchUserAddress: FetchUserAddressUseCase,
) {
    suspend fun getAddress(): Address? = fetchUserAddress.fetchAddress()
}
