/*
 * Lists the app's top-level sections. Each entry pairs a string-resource title and a drawable icon
 * with a navigation graph object and the route that graph opens on.
 */
package com.ralravan.consumer.main.view.route

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.assistant2.AssistantGraph
import app.assistant2.AssistantRoute
import com.ralravan.consumer.R
import app.inbox.InboxGraph
import app.inbox.InboxScreenRoute
import myjobs.MyJobsGraph
import myjobs.MyJobsScreenRoute
import profile.ProfileGraph
import profile.ProfileScreenRoute
import searchhome.SearchHomeGraph
import searchhome.SearchHomeScreenRoute

/**
 * graph and startRoute are typed Any, so the compiler does not check them. Each must be a value
 * the navigation setup accepts as a graph or route object. The declaration order below fixes each
 * entry's ordinal and its place in entries.
 */
enum class TopLevelDestination(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val graph: Any,
    val startRoute: Any,
) {
    SearchHome(
        titleRes = R.string.bottom_nav_search,
        iconRes = R.drawable.ic_search,
        graph = SearchHomeGraph,
        startRoute = SearchHomeScreenRoute,
    ),
    MyJobs(
        titleRes = R.string.bottom_nav_my_jobs,
        iconRes = R.drawable.ic_my_jobs,
        graph = MyJobsGraph,
        startRoute = MyJobsScreenRoute,
    ),
    Inbox(
        titleRes = R.string.bottom_nav_inbox,
        iconRes = R.drawable.ic_chat,
        graph = InboxGraph,
        startRoute = InboxScreenRoute,
    ),
    Assistant(
        titleRes = R.string.assistant_title,
        iconRes = R.drawable.ic_stars,
        graph = AssistantGraph,
        startRoute = AssistantRoute,
    ),
    Profile(
        titleRes = R.string.bottom_nav_profile,
        iconRes = R.drawable.ic_profile,
        graph = ProfileGraph,
        startRoute = ProfileScreenRoute,
    ),
}
