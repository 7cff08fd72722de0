package app.profile.network

import app.datastore.EncryptedStore
import app.flow.retry.SuspendRunner
import app.model2.CreateUserRequest
import app.model2.UpdateUserRequest
import app.model2.User2
import app.user.UserResponse
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Each call runs on Dispatchers.IO and returns a Result from runSuspend. Only calls routed through
 * updateUser save the user to the encrypted store.
 */
internal class ConsumerRepository constructor(
    override val bffApiService: BFFApiService,
    override val encryptedStore: EncryptedStore,
) : UserRepository {

    /**
     * Stream of the user held in the encrypted store, collected on the IO dispatcher.
     */
    override val preferencesFlow: Flow<User2?> = encryptedStore
        .thirdFlow.map { it as User2? }
        .flowOn(Dispatchers.IO)

    override suspend fun loadConfig(): Result<User2> = withContext(Dispatchers.IO) {
        SuspendRunner.runSuspend {
            updateUser(bffApiService::getProfile)
        }
    }

    override suspend fun fetchCurrent(): Result<User2> = withContext(Dispatchers.IO) {
        SuspendRunner.runSuspend {
            updateUser(bffApiService::getProfile)
        }
    }

    /**
     * Looks up a user by the given [reference].
     */
    override suspend fun fetchByReference(reference: String): Result<Any> =
        withContext(Dispatchers.IO) {
            SuspendRunner.runSuspend {
                // The reference goes to a consumer profile lookup and comes back unmapped and unstored.
                bffApiService.getReviewerProfile(reference)
            }
        }

    /**
     * Maps the fetched user, stores it in the encrypted store and returns it.
     */
    private suspend fun updateUser(fetch: suspend () -> UserResponse): User2 =
        fetch().let {
            // The store write runs only after fetch returns and the mapping completes, so a failed
            // fetch leaves the stored user unchanged. A null postcode is stored as an empty
            // string.
            User2(
                userId = it.id,
                email = it.email,
                firstName = it.firstName,
                lastName = it.lastName,
                displayName = it.displayName,
                phone = it.phone,
                postcode = it.postcode.orEmpty(),
                elneTra = it.elneTra,
                addresses = it.addresses,
                primaryAddress = it.primaryAddress,
                isAnonymous = it.anonymous,
            )
        }.also { user ->
            encryptedStore.saveUpload(user)
        }

    override suspend fun storeProfile2(fetch: suspend () -> UserResponse): User2 = updateUser(fetch)

    override suspend fun submitDetails(request: UpdateUserRequest): Result<User2> =
        withContext(Dispatchers.IO) {
            SuspendRunner.runSuspend {
                updateUser { bffApiService.updateUserProfile(request) }
            }
        }

    override suspend fun submitVerification(request: UpdateUserRequest): Result<User2> =
        withContext(Dispatchers.IO) {
            SuspendRunner.runSuspend {
                updateUser { bffApiService.updateUserProfile(request) }
            }
        }

    override suspend fun updateTopicPreference(
        enabled: Boolean,
        topic: CommunicationPreferenceTopic
    ): Result<Unit> =
        withContext(Dispatchers.IO) {
            SuspendRunner.runSuspend {
                // The update of the cached user's preferences, stored as it comes back.
                CommunicationPreferenceUpdate(this@ConsumerRepository, topic, enabled)().let { }
            }
        }

    /**
     * Updates the profile address via the consumer backend.
     */
    override suspend fun updateAddress(address: Address): Result<Unit> =
        withContext(Dispatchers.IO) {
            SuspendRunner.runSuspend {
                // Unlike submitDetails, this does not go through updateUser, so nothing is written
                // to the encrypted store here.
                bffApiService.updateUserProfile(
                    UpdateUserRequest(
                        primaryAddressId = address.id
                    )
                ).let { }
            }
        }

    override suspend fun updateSettings(request: CreateUserRequest): Result<Unit> =
        withContext(Dispatchers.IO) {
            SuspendRunner.runSuspend {
                // This sends createUserProfile, not updateUserProfile, and the response is not stored.
                bffApiService.createUserProfile(request).let { }
            }
        }
}
