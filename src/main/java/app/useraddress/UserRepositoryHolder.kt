package app.useraddress

import app.flow.retry.SuspendRunner
import app.profile.network.UserRepository
import com.ralravan.consumer.core.model.address.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps one UserRepository and exposes it unchanged as a public property.
 */
class UserRepositoryHolder(
    val userRepository: UserRepository,
) {
    /**
     * Adds the address to the user's addresses, and makes the stored one primary when asked; the
     * profile is then read again, so the stored user (which the account observes) holds it.
     */
    suspend operator fun invoke(address: Address, updatePrimaryAddress: Boolean): Result<Address> = withContext(Dispatchers.IO) {
        SuspendRunner.runSuspend { userRepository.bffApiService.addUserAddress(address) }
            .onSuccess { stored -> if (updatePrimaryAddress) userRepository.updateAddress(stored).onSuccess { userRepository.fetchCurrent() } else userRepository.fetchCurrent() }
    }
}
