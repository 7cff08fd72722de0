package analytics.events;

import app.analytics.events.AnalyticsEvent;

import app.model2.User2;

/**
 * One analytics tool: it receives each tracked event and the signed-in user (asFlow clears it).
 */
public interface RecorderSource {
    Object collect(AnalyticsEvent analyticsEvent, kotlin.coroutines.Continuation continuation);

    void asFlow();

    void flowFor(User2 user);
}
