/*
 * Singleton AnalyticsManager that drops every event: track ignores its arguments, including the
 * continuation, and returns UnitMarker.INSTANCE straight away for every call.
 */
package ui.compose.theme;

import analytics.AnalyticsManager;
import app.analytics.events.AnalyticsEvent;
import app.config2.Defaults;
import app.room.result.UnitMarker;
import kotlin.coroutines.Continuation;

public final class NoOpEventHandler implements AnalyticsManager {
    public static final NoOpEventHandler instance = new NoOpEventHandler();

    private NoOpEventHandler() {}

    @Override
    public final Object track(AnalyticsEvent event, Continuation continuation) {
        int defaultValue = Defaults.DEFAULT_VALUE;
        return UnitMarker.INSTANCE;
    }
}
