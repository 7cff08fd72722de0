package app.requests.flow

import app.analytics.events.ExpressBannerClickEvent
import app.analytics.events.GlobalPaymentsFindOutMoreEvent
import com.ralravan.frontendanalytics.ExpressBannerClick
import com.ralravan.frontendanalytics.GlobalPaymentsFindOutMore
import com.ralravan.frontendanalytics.PayViaCatLinkSourceScreen

class SearchRequestCoroutine(
    private val owner: SearchResultsViewModel,
    private val caseIndex: Int,

    ) {
    suspend operator fun invoke() {
        // Index 0 sends the express banner click and 1 clears selected trades. Every other index,
        // including negative ones, sends the payments find-out-more event.
        when (caseIndex) {
            0 -> {
                // buildJobRequest() is called once for each field, so postcode and category come
                // from two separate calls.
                owner.analyticsManager.track(
                    event = ExpressBannerClickEvent(
                        extraParams = ExpressBannerClick(
                            postcode = owner.buildJobRequest().postCode,
                            telroTroId = owner.buildJobRequest().categoryId.toLong()
                        )
                    )
                )
            }
            1 -> {
                owner.clearSelectedTradesUseCase()
            }
            else -> {
                owner.analyticsManager.track(
                    event = GlobalPaymentsFindOutMoreEvent(
                        extraParams = GlobalPaymentsFindOutMore(
                            location = PayViaCatLinkSourceScreen.Search
                        )
                    )
                )
            }
        }
    }
}
