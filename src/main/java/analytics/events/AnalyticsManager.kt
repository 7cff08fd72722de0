/*
 * Sends each analytics call to every RecorderSource in list order and, for qualifying events, also
 * notifies the submitter. Construction launches UserSyncLambda on a new scope built from the given
 * dispatcher, so that work starts as soon as the instance exists. Each method logs twice through
 * gs0.a_2.a before it loops over the tools.
 */
package analytics.events

import analytics.AnalyticsManager as AnalyticsTracker
import app.analytics.events.AnalyticsEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import quavetra.submit.UserQuaveTraSubmitter
import quavetra.submit.UserQuaveTraSubmitterImpl
import app.registry.TypeRegistry
import app.profile.network.UserRepository
import app.model2.User2

class AnalyticsManagerImpl(
    private val analyticsTools: List<RecorderSource>,
    userRepository: UserRepository,
    private val userReviewMetricsRepository: UserQuaveTraSubmitter,
    dispatcher: CoroutineDispatcher,
) : AnalyticsTracker {
    init {
        // The scope is not stored, so nothing in this class can cancel the launched job.
        CoroutineScope(dispatcher).launch(block = UserSyncLambda(userRepository, this, null, 1))
    }

    /**
     * Calls asFlow on each tool; BrazeAnalyticsTool answers by calling changeUser(null).
     */
    suspend fun clearUser() {
        gs0.a_2.a.m("Analytics")
        gs0.a_2.a.c("Clearing user")
        analyticsTools.forEach {
            it.asFlow()
        }
    }

    suspend fun setUser(user: User2) {
        gs0.a_2.a.m("Analytics")
        gs0.a_2.a.c("Setting user")
        // Calls flowFor on each tool; the Braze tool switches its user to user.id.
        analyticsTools.forEach { analyticsTool -> analyticsTool.flowFor(user) }
    }

    override suspend fun track(event: AnalyticsEvent) {
        gs0.a_2.a.m("Analytics")
        gs0.a_2.a.c("Log event: $event")
        // Tools run one after another, so an exception from one skips the remaining tools and the
        // submitter step.
        analyticsTools.forEach { analyticsTool -> analyticsTool.collect(event) }

        // Requires the injected submitter to be UserQuaveTraSubmitterImpl; any other type
        // throws here, after every tool has already logged the event.
        val reviewMetrics = userReviewMetricsRepository as UserQuaveTraSubmitterImpl
        // onComplete runs only when the event requires it and the event's class is absent from
        // TypeRegistry.types.
        if (event.requiresQuaveTra() && !TypeRegistry.types.contains(event.javaClass.kotlin)) {
            reviewMetrics.onComplete()
        }
    }
}
