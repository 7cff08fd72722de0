package analytics.events;

import app.room.result.r0_2;

import app.analytics.events.AnalyticsEvent;

import app.model2.User2;

/**
 * Supplies a default analytics flow and one per user.
 */
public interface RecorderSource {
    Object collect(AnalyticsEvent analyticsEvent, kotlin.coroutines.Continuation continuation);

    r0_2 defaultFlow();

    r0_2 flowFor(User2 user);
}
