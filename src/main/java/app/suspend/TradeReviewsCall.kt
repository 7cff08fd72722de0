/*
 * Fetches one page of trade reviews for a company and maps each item to a Review model. The sort
 * option and an optional date range become a query map, and the page defaults to 1. Each item gets
 * a month-year date and a verified flag, and the page, size and total are copied into ReviewsPage.
 */
package app.suspend

import com.ralravan.consumer.core.model.review.ReviewSortOption
import com.ralravan.consumer.core.model.trade.Review
import com.ralravan.consumer.core.model.trade.ReviewCategory
import com.ralravan.consumer.core.model.trade.ReviewMediaAttachment
import com.ralravan.consumer.core.model.trade.ReviewReply
import com.ralravan.consumer.core.model.trade.ReviewerProfile
import app.flow.retry.SuspendRunner
import app.feed.sort.ReviewsSortAndFilterOptions
import reviews.page.ReviewsPage
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

internal data class TradeReviewsCall(
    private val repository: SelneRioRepository,
    private val sortAndFilterOptions: ReviewsSortAndFilterOptions,
    private val companyId: Long,
    private val page: Int?,
    private val onlyVerified: Boolean?,
    private val categoryId: Int?
) {
    suspend operator fun invoke(): Result<ReviewsPage> = SuspendRunner.runSuspend {
        val service = repository.bffApiService
        // Query parameters for sorting and date filtering
        val sortOptions = mutableMapOf<String, String>()
        // Only the two rating sorts add a key, so HIGHEST_RATED sends {orderDesc=score}. Every
        // other option sends no sort key.
        when(sortAndFilterOptions.sortOption) {
            ReviewSortOption.HIGHEST_RATED -> {
              sortOptions["orderDesc"] = "score"
            }
            ReviewSortOption.LOWEST_RATED -> {
                sortOptions["orderAsc"] = "score"
            }
            else -> {
            }
        }
        // Only the start of the range is sent, as dateFrom. No end date is passed.
        sortAndFilterOptions.filterOptions.dateRangeFilterOption?.let {
          sortOptions["dateFrom"] = it.getFormattedStartDate()
        }
        // A null page requests page 1.
        val response = service.getTradeReviews(companyId, categoryId, onlyVerified, page ?: 1, sortOptions)
        ReviewsPage(response.data.map {
            // A missing location or postcode gives an empty string, not null.
            val uniqueName = it.location?.postcode ?: ""
            // The publish time is preferred, and the creation time is the fallback.
            val dateCreated: String = it.publishedAt ?: it.createdAt
            // Instant.parse accepts only ISO-8601 instants with a Z or offset. Anything else
            // throws DateTimeParseException while the page is being mapped.
            val date = Instant.parse(dateCreated)
            // Uses the device locale and time zone, so an instant near a month boundary can show a
            // different month on different devices.
            val formattedDateCreated = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())
                .format(date.atZone(ZoneId.systemDefault()).toLocalDate())
            val stars = it.rating.rating
            // This is an exact, case-sensitive match. Any other value gives false.
            val isVerified = it.verified == "VERIFIED"
            Review(
                it.title,
                it.review,
                uniqueName,
                formattedDateCreated,
                stars,
                isVerified,
                it.mediaAttachments.map { a -> ReviewMediaAttachment(a.id, a.url, a.thumbnailUrl) },
                it.reply?.let { r -> ReviewReply(r.id, r.reply, r.createdAt, r.publishedAt) },
                it.tradeName,
                it.tradeLogo,
                it.uniqueName,
                it.companyId,
                it.reviewer?.let { r -> ReviewerProfile(r.id, r.displayName, r.imageUrl) },
                it.category?.let { c -> ReviewCategory(c.id, c.label, c.name) }
            )
        }, response.page, response.size, response.total)
    }
}
