/*
 * Exposes reading and posting reviews, each on Dispatchers.IO. Each call builds a one-shot command
 * object, TradeReviewsCall or PostSelneRioRequest, and passes it this repository so it can reach
 * the services and the encrypted store through the internal fields.
 */
package app.suspend

import app.datastore.EncryptedStore
import app.feed.sort.SortOption
import app.feed.sort.ReviewsSortAndFilterOptions
import app.flow.retry.SuspendRunner
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import media.MediaApiService
import reviews.page.ReviewsPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SelneRioRepository(
    internal val bffApiService: BFFApiService,
    internal val mediaApiService: MediaApiService,
    internal val encryptedStore: EncryptedStore
): ReviewRepository {
    suspend fun fetchTradeReviews(
        productId: Long,
        categoryId: Int?,
        page: Int?,
        photosOnly: Boolean?,
        filterOptions: ReviewsSortAndFilterOptions
    ): Result<ReviewsPage> = withContext(Dispatchers.IO) {
        // productId is sent as companyId and photosOnly as onlyVerified. TradeReviewsCall already
        // returns a Result, so no extra wrapping is needed here.
        TradeReviewsCall(
            repository = this@SelneRioRepository,
            sortAndFilterOptions = filterOptions,
            companyId = productId,
            page = page,
            onlyVerified = photosOnly,
            categoryId = categoryId
        ).invoke()
    }

    suspend fun postReview(
        companyId: Long,
        message: String,
        review: SortOption
    ): Result<String> = withContext(Dispatchers.IO) {
        // runSuspend wraps the posted id, so callers receive it as Result<String>.
        SuspendRunner.runSuspend {
            PostSelneRioRequest(
                repository = this@SelneRioRepository,
                review = review,
                companyId = companyId,
                message = message
            ).invoke()
        }
    }
}
