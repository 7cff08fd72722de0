package app.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.analytics.events.PageViewEvent
import com.ralravan.frontendanalytics.PageId
import com.ralravan.frontendanalytics.PageView
import locals.LocalAnalyticsManager

/**
 * Tracks one page view of [pageId] each time the screen enters the composition (and when the page
 * changes), through the analytics manager the composition provides.
 */
@Composable
fun TrackPageView(pageId: PageId) {
    val analyticsManager = LocalAnalyticsManager.current ?: return
    LaunchedEffect(pageId) {
        analyticsManager.track(PageViewEvent(extraParams = PageView(pageId = pageId)))
    }
}
