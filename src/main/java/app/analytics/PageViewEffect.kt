package app.analytics

import androidx.compose.runtime.Composable
import com.ralravan.frontendanalytics.PageId

/** Tracks one page view of [pageId] while the screen is shown (the chat screens' name of TrackPageView). */
@Composable
fun PageViewEffect(pageId: PageId) = TrackPageView(pageId)
