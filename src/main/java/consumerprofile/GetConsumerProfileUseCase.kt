package consumerprofile

import app.datastore.EncryptedStore
import app.flow.retry.SuspendRunner
import app.model2.ConsumerProfile
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import kotlinx.coroutines.flow.first
import profilemapping.toReviewerProfile

/**
 * A consumer's public profile with their reviews: a
 * signed-in user (a stored token) asks the signed-in endpoint, anyone else the public one; both
 * map the same way.
 */
class GetConsumerProfileUseCase(
    private val apiService: BFFApiService,
    private val encryptedStore: EncryptedStore,
) {
    suspend operator fun invoke(consumerId: String): Result<ConsumerProfile> = SuspendRunner.runSuspend {
        if (encryptedStore.secondFlow.first() != null) {
            apiService.getReviewerProfile(consumerId).toReviewerProfile()
        } else {
            apiService.publicGetReviewerProfile(consumerId).toReviewerProfile()
        }
    }
}
