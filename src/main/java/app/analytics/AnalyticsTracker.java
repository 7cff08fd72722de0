/*
 * Contract for recording screen views and categorized events, and for exposing the tracker's
 * analytics configuration.
 */
package app.analytics;

import java.util.Map;

import process.AnalyticsConfig;

public interface AnalyticsTracker {

    void trackScreen(String screenName);
    void trackEvent(String category, String action, String label, Map params);
    AnalyticsConfig getConfig();
}
