package app.profile.network

import app.datastore.EncryptedStore
import app.model2.CreateUserRequest
import app.model2.UpdateUserRequest
import app.model2.User2
import app.user.UserResponse
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import kotlinx.coroutines.flow.Flow

/**
 * The user's profile on the app's backend and its copy in the encrypted store (ConsumerRepository).
 * The profile calls (FetchProfileSafely, UpdateProfileCall, ...) use the service, the store and
 * storeProfile2 directly.
 */
interface ProfileRepository {
    val bffApiService: BFFApiService
    val encryptedStore: EncryptedStore
    val preferencesFlow: Flow<User2?>

    /** Maps the fetched user, stores it in the encrypted store and returns it. */
    suspend fun storeProfile2(fetch: suspend () -> UserResponse): User2

    suspend fun loadConfig(): Result<User2>

    suspend fun fetchCurrent(): Result<User2>

    suspend fun fetchByReference(reference: String): Result<Any>

    suspend fun submitDetails(request: UpdateUserRequest): Result<User2>

    suspend fun submitVerification(request: UpdateUserRequest): Result<User2>

    suspend fun updateTopicPreference(enabled: Boolean, topic: CommunicationPreferenceTopic): Result<Unit>

    suspend fun updateAddress(address: Address): Result<Unit>

    suspend fun updateSettings(request: CreateUserRequest): Result<Unit>
}
