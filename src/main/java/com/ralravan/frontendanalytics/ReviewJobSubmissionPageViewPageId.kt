/*
 * Single-constant enum for a page id whose value and SerialName are both ReviewJobSubmission.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ReviewJobSubmissionPageViewPageId constructor(val value: String) {
    /**
     * Decoding any other string fails, because this is the only constant.
     */
    @SerialName(value = "ReviewJobSubmission") ReviewJobSubmission("ReviewJobSubmission");
}
