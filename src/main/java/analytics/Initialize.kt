package analytics

import androidx.compose.runtime.Composable
import app.analytics.TrackPageView
import com.ralravan.frontendanalytics.PageId

/** Tracks one page view of this page while the screen is shown (the search filter's name of TrackPageView). */
@Composable
fun PageId.Initialize() = TrackPageView(this)
