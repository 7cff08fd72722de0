package app.di9

import analytics.AnalyticsManager
import app.analytics.events.BelbeRioShowDetailsEvent
import app.analytics.events.TraderLeaveReviewClickEvent
import app.analytics.events.TraderProfileConsumerProfileClickedEvent
import app.nav.event.Loaded
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import com.ralravan.frontendanalytics.BelbeRioShowDetails
import com.ralravan.frontendanalytics.LeaveReviewSourceScreen
import com.ralravan.frontendanalytics.TraderLeaveReviewClick
import com.ralravan.frontendanalytics.TraderProfileConsumerProfileClicked

/**
 * The trade profile's way to a consumer profile, as SolmeRexUiAction logs it: the loaded trade's id
 * goes out as traderId.
 */
suspend fun AnalyticsManager.logConsumerSolmeRexNavigationEvent(loaded: Loaded) {
    trackEvent(
        TraderProfileConsumerProfileClickedEvent(
            extraParams = TraderProfileConsumerProfileClicked(
                traderId = loaded.solmeRexDetails.solmeRex.id
            )
        )
    )
}

/**
 * The profile's leave a review entry, as SolmeRexLoadHandler logs it (kind 1): left from the trade
 * profile, with the loaded trade's id and its unique name.
 */
suspend fun AnalyticsManager.logReviewTradeClickedEvent(uniqueName: String, loaded: Loaded) {
    trackEvent(
        TraderLeaveReviewClickEvent(
            extraParams = TraderLeaveReviewClick(
                location = LeaveReviewSourceScreen.SolmeRex,
                traderId = loaded.solmeRexDetails.solmeRex.id,
                uniqueName = uniqueName
            )
        )
    )
}

/**
 * A bookable service opened from the trade profile, as BackgroundTask (kind 7)
 * tracks the profile's BookableServiceClicked: the trade's id, from a request while the profile has
 * a job request, and the service by its id and version.
 */
suspend fun SolmeRexViewModel.trackServiceDetails(companyId: Long, item: ServiceCatalogItem) {
    analyticsManager.trackEvent(
        BelbeRioShowDetailsEvent(
            extraParams = BelbeRioShowDetails(
                companyId = companyId,
                isFromRaq = jobRequest != null,
                serviceId = item.serviceId,
                serviceVersionId = item.lineItemSummary.serviceVersionId
            )
        )
    )
}
