package app.analytics

import androidx.compose.runtime.Composable
import com.ralravan.frontendanalytics.PageId

/** Tracks a view of the page the screen shows (TrackPageView). */
@Composable
fun PageIdHolder(pageId: PageId) {
    TrackPageView(pageId)
}
