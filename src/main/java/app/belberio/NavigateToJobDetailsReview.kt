/*
 * Navigation event whose only payload is a PellaRoParams value.
 */
package app.belberio

import com.ralravan.consumer.core.model.requestquote.PellaRoParams

data class NavigateToJobDetailsReview(
    val params: PellaRoParams
) : NavigationEvent
