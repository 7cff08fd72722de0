/*
 * Defines a serializable page-view analytics event whose equality, hash and text form depend on
 * both the page id and the job request type. Decoding input that lacks "page_id" falls back to the
 * default id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable()
public class ReviewJobSubmissionPageView(
    @SerialName(value = "page_id")
    public val pageId: ReviewJobSubmissionPageViewPageId = ReviewJobSubmissionPageViewPageId.ReviewJobSubmission,
    public val type: JobRequestType
) : FrontendAnalyticsEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewJobSubmissionPageView) return false
        if (this.pageId!=other.pageId) {
            return false
        }
        if (this.type!=other.type) {
            return false
        }
        return true
    }

    override fun hashCode():   Int {
        // Combines the two hashes in the same order as equals, e.g. a pageId hash of 2 and a type
        // hash of 5 give 2*31+5 = 67; overflow wraps silently.
        var result: Int = this.pageId.hashCode()
        result = result * 31 + this.type.hashCode()
        return result
    }

    override fun toString():   String = "ReviewJobSubmissionPageView(pageId=${this.pageId}, type=${this.type})"
}
