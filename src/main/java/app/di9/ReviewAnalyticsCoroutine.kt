/*
 * Sends trader-profile photo and leave-review click events, both taking tradingName from the id of
 * the loaded SolmeRex.
 */
package app.di9

import com.ralravan.frontendanalytics.LeaveReviewSourceScreen
import com.ralravan.frontendanalytics.TraderLeaveReviewClick
import com.ralravan.frontendanalytics.TraderProfilePhotoClick
import app.analytics.events.TraderLeaveReviewClickEvent
import app.analytics.events.TraderProfilePhotoClickEvent
import app.nav.event.Loaded

/**
 * photoId is sent unchanged as photoLink, and the SolmeRex id fills tradingName.
 */
suspend fun SolmeRexViewModel.trackPhotoClick(photoId: String, loaded: Loaded) {
    analyticsManager.trackEvent(
        TraderProfilePhotoClickEvent(
            data = TraderProfilePhotoClick(
                tradingName = loaded.solmeRexDetails.solmeRex.id,
                photoLink = photoId
            )
        )
    )
}

/**
 * sourceScreen is always SolmeRex; the caller's source string is sent separately as location.
 */
suspend fun SolmeRexViewModel.trackLeaveReviewClick(loaded: Loaded, source: String) {
    // Needs a Loaded state because the trading name is read from
    // loaded.solmeRexDetails.solmeRex.id.
    analyticsManager.trackEvent(
        TraderLeaveReviewClickEvent(
            data = TraderLeaveReviewClick(
                tradingName = loaded.solmeRexDetails.solmeRex.id,
                sourceScreen = LeaveReviewSourceScreen.SolmeRex,
                location = source,
            )

        )
    )
}
