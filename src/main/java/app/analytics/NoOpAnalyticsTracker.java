/*
 * Tracker implementation whose trackScreen and trackEvent discard their input. getConfig builds a
 * new AnalyticsConfig on every call, passing null for every argument except 31 in the sixth
 * position.
 */
package app.analytics;

import java.util.Map;

import process.AnalyticsConfig;

public final class NoOpAnalyticsTracker implements AnalyticsTracker {

    @Override
    public final void trackScreen(String screenName) {
    }

    @Override
    public final void trackEvent(String category, String action, String label, Map params) {
    }

    @Override
    public final AnalyticsConfig getConfig() {
        return new AnalyticsConfig(null, null, null, null, null, 31, null);
    }
}
