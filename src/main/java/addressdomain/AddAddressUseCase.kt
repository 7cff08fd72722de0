package addressdomain

import app.useraddress.UserRepositoryHolder
import com.ralravan.consumer.core.model.address.Address

/**
 * Saves the account's address to the user's addresses and makes it the primary one, whether it
 * was picked from the lookup or typed in by hand (isManualEntry).
 */
class AddAddressUseCase(
    private val addUserAddress: UserRepositoryHolder,
) {
    suspend fun addAddress(address: Address, isManualEntry: Boolean): Result<Address> =
        addUserAddress(address, updatePrimaryAddress = true)
}
