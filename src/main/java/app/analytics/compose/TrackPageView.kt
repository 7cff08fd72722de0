package app.analytics.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.analytics.events.CreateJobFlowPageEvent
import com.ralravan.frontendanalytics.CreateJobFlowPage
import com.ralravan.frontendanalytics.CreateJobPageId

/**
 * The create-job pages' form of TrackPageView: tracks one page view of [pageId] each time the
 * screen enters the composition (and when the page changes), as a create-job flow page outside a
 * search by name.
 */
@Composable
fun TrackPageView(pageId: CreateJobPageId) {
    val analyticsManager = LocalAnalytics.current
    LaunchedEffect(pageId) {
        analyticsManager.track(CreateJobFlowPageEvent(extraParams = CreateJobFlowPage(isNameSearchFlow = false, pageId = pageId)))
    }
}
