package app.useraddress

import app.profile.network.UserRepository
import com.ralravan.consumer.core.model.address.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn

class FetchUserAddressUseCase(
    val userRepository: UserRepository,
) {
    /**
     * Reads only the first emitted user, so null means the flow completed empty or the user has no address.
     */
    suspend fun fetchAddress(): Address? =
        userRepository
            .preferencesFlow
            .flowOn(Dispatchers.IO)
            .firstOrNull()
            ?.let { user -> user.primaryAddress ?: user.addresses.firstOrNull() }
}
