package com.ralravan.consumer.feature.profile.main.view.component

import analytics.AnalyticsManager
import app.analytics.events.ProfileHelpClickedEvent
import app.analytics.events.ProfileThirdPartyProvidersClickedEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What HelpLinkAction launches on the screen's scope as its link opens: the click tracked by kind,
 * 0 the third-party providers link, 1 and 3 the help link. Kinds 2 and 4 are ProfileSheetAction's
 * (the search results' trade items) and track nothing.
 * completion is the compiled lambda's continuation; its callers pass null.
 */
class ProfileNavigationCoroutine(
    private val navigator: AnalyticsManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> navigator.track(ProfileThirdPartyProvidersClickedEvent())
            1, 3 -> navigator.track(ProfileHelpClickedEvent())
        }
    }
}
