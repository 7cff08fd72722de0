/*
 * Suspending extensions on SolmeRexViewModel that build show-all or show-for-category events and
 * pass them to analyticsManager.trackEvent; they differ in payload and in how isFromRaq is set.
 */
package app.di9

import com.ralravan.frontendanalytics.BelbeRioShowAll
import com.ralravan.frontendanalytics.BelbeRioShowForCategory
import app.analytics.events.BelbeRioShowAllEvent
import app.analytics.events.BelbeRioShowForCategoryEvent

suspend fun SolmeRexViewModel.trackShowForCategory(companyId: Long) {
    // The !! throws NullPointerException when jobRequest is null, so no event is sent then;
    // isFromRaq is always true here.
    analyticsManager.trackEvent(
        BelbeRioShowForCategoryEvent(
            extraParams = BelbeRioShowForCategory(
                categoryId = jobRequest!!.categoryId.toLong(),
                companyId = companyId,
                isFromRaq = true
            )
        )
    )
}

suspend fun SolmeRexViewModel.trackShowAll(companyId: Long) {
    analyticsManager.trackEvent(
        BelbeRioShowAllEvent(
            extraParams = BelbeRioShowAll(
                companyId = companyId,
                isFromRaq = false
            )
        )
    )
}

suspend fun SolmeRexViewModel.trackShowAllFromRaq(companyId: Long) {
    // isFromRaq is true exactly when jobRequest is non-null, so with no job request it reports
    // false.
    analyticsManager.trackEvent(
        BelbeRioShowAllEvent(
            extraParams = BelbeRioShowAll(
                companyId = companyId,
                isFromRaq = jobRequest != null
            )
        )
    )
}
