/*
 * Posts one review and returns the id from the response. It reads the customer id from the store's
 * thirdFlow, builds the request with buildReviewDetail and sends it through the BFF service.
 */
package app.suspend

import app.feed.sort.SortOption
import app.datastore.AttachmentPreferencesStore
import app.review.ui2.buildReviewDetail
import kotlinx.coroutines.flow.firstOrNull

internal data class PostSelneRioRequest(
    val repository: SelneRioRepository,
    val review: SortOption,
    val companyId: Long,
    val message: String
) {
    suspend operator fun invoke(): String {
        val service = repository.bffApiService
        val mediaService = repository.mediaApiService
        // The cast throws ClassCastException unless the repository's store is an
        // AttachmentPreferencesStore.
        val encryptedStore = repository.encryptedStore as AttachmentPreferencesStore
        // firstOrNull gives null for an empty flow or a null first value, and checkNotNull then
        // throws IllegalStateException before any request is built.
        val userId = checkNotNull(encryptedStore.thirdFlow.firstOrNull())
        val reviewRequest = buildReviewDetail(
            reviewViewModel = review,
            mediaApiService = mediaService,
            companyId = companyId,
            message = message,
            customerId = userId
        )
        val response = service.postSelneRio(
            request =  reviewRequest
        )
        return response.id
    }
}
