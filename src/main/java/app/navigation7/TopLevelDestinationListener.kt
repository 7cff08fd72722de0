package app.navigation7

import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.ralravan.consumer.main.view.route.TopLevelDestination
import z7.f0_2
import z7.w_2
import z7.x_2
import z7.a_2

/**
 * Publishes the top-level destination whose graph contains the current destination,
 * falling back to [TopLevelDestination.SearchHome].
 */
class TopLevelDestinationListener(val selectedDestination: MutableState<TopLevelDestination>) : x_2 {

    override fun e(controller: w_2, destination: f0_2, arguments: Bundle?) {
        // The checks run in this order and the first match wins, so a destination under more than
        // one graph maps to the earlier entry. A destination under none of these graphs maps to
        // SearchHome.
        val topLevelDestination = when {
            f0_2.a_2.b(destination).any { f0_2.a_2.c(it, TopLevelDestination.MyJobs.graph::class) } -> TopLevelDestination.MyJobs
            f0_2.a_2.b(destination).any { f0_2.a_2.c(it, TopLevelDestination.Inbox.graph::class) } -> TopLevelDestination.Inbox
            f0_2.a_2.b(destination).any { f0_2.a_2.c(it, TopLevelDestination.Assistant.graph::class) } -> TopLevelDestination.Assistant
            f0_2.a_2.b(destination).any { f0_2.a_2.c(it, TopLevelDestination.Profile.graph::class) } -> TopLevelDestination.Profile
            else -> TopLevelDestination.SearchHome
        }
        // The value is written on every call, even when it equals the current one.
        selectedDestination.value = topLevelDestination
    }
}
