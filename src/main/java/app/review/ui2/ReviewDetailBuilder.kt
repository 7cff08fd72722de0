/*
 * Turns the review form's answers into a network review request. The signed-in user becomes the
 * reviewer, and the recommend and publish answers become flags. The form's runtime type picks
 * which request type is built. For a carried-out job, photos are uploaded before the request is
 * built, so the request carries the ids the upload returns.
 */
package app.review.ui2

import app.feed.sort.NotPublish
import app.feed.sort.NotRecommended
import app.feed.sort.SortOption
import app.feed.sort.WorkCarriedOut
import app.feed.sort.WorkNotCarriedOut
import app.model2.User2
import com.ralravan.consumer.core.model.media.MediaSource
import media.MediaApiService
import networkapi.model.ReviewRequest
import networkapi.model.Reviewer
import networkapi.model.WorkCarriedRating
import networkapi.model.WorkCarriedReviewRequest
import networkapi.model.WorkNotCarriedReviewRequest

/**
 * The request postSelneRio sends for the leave-a-review form's answers (WorkCarriedOut or
 * WorkNotCarriedOut): customerId is the signed-in user (User2) the store holds, message the id of
 * the job the review is for (blank for none). A carried-out review's photos are uploaded first.
 * A required answer still missing throws IllegalStateException from checkNotNull.
 */
suspend fun buildReviewDetail(
    reviewViewModel: SortOption,
    mediaApiService: MediaApiService,
    companyId: Long,
    message: String,
    customerId: Any,
): ReviewRequest {
    // The cast throws ClassCastException for any customerId that is not a User2.
    val user = customerId as User2
    // When the form's label is set, it replaces the user's postcode in the reviewer.
    val reviewer = Reviewer(user.firstName, user.lastName, reviewViewModel.label ?: user.postcode, user.phone, user.email)
    // notRecommended is null when the user recommends the trade, and the not-publish reason is set
    // only when its feedback is NotPublish.
    val notRecommended = reviewViewModel.sortGroup as? NotRecommended
    val notPublishReason = (notRecommended?.publishFeedback as? NotPublish)?.reasonDetails
    // A blank message such as "  " gives a null job id.
    val jobId = message.takeIf { it.isNotBlank() }
    return when (reviewViewModel) {
        is WorkCarriedOut -> {
            // Only the category is checked before the upload; a missing title, body, rating or
            // date throws after any photos have already been uploaded.
            val category = checkNotNull(reviewViewModel.telroTro)
            // With no photos there is no upload call and the media ids stay null.
            val mediaIds = reviewViewModel.photos.takeIf { it.isNotEmpty() }
                ?.let { mediaApiService.uploadMediaFiles(MediaSource.REVIEW, it, false).mediaAttachments.map { media -> media.id } }
            // Recommended is true when no NotRecommended group was chosen, and publish is true
            // unless the feedback is NotPublish.
            WorkCarriedReviewRequest(
                companyId, user.userId, user.email, checkNotNull(reviewViewModel.reviewTitle), checkNotNull(reviewViewModel.reviewBody), reviewer,
                WorkCarriedRating(checkNotNull(reviewViewModel.qualityRating), checkNotNull(reviewViewModel.reliabilityRating), checkNotNull(reviewViewModel.communicationRating)),
                category.subCategoryId, category.topLevelCategoryId, checkNotNull(reviewViewModel.dateOfExperience).toString(), reviewViewModel.valueOfWork?.toInt(),
                notRecommended == null, notRecommended?.reason, notRecommended?.publishFeedback !is NotPublish, notPublishReason, null, jobId, mediaIds
            )
        }
        is WorkNotCarriedOut -> WorkNotCarriedReviewRequest(
            companyId, checkNotNull(reviewViewModel.reviewTitle), checkNotNull(reviewViewModel.reviewBody), reviewer, user.userId, user.email,
            checkNotNull(reviewViewModel.averageRating), notRecommended == null, notRecommended?.reason, notRecommended?.publishFeedback !is NotPublish, notPublishReason, null, jobId
        )
        else -> error("No review request for $reviewViewModel")
    }
}
