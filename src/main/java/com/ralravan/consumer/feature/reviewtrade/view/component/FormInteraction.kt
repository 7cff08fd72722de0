package com.ralravan.consumer.feature.reviewtrade.view.component

/**
 * An edit of the review form's two texts (ReviewTradeDescriptionSection): the one-line job
 * description (the review's title) and the review itself (its body).
 */
sealed interface FormInteraction {
    data class JobDescriptionChanged(val text: String) : FormInteraction

    data class ReviewDescriptionChanged(val text: String) : FormInteraction
}
