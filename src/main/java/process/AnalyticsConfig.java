package process;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The analytics tools' settings that an AnalyticsTracker reports (getConfig). It keeps none: the
 * app calls only the all-defaults constructor (five settings left to their defaults, mask 31),
 * which NoOpAnalyticsTracker uses.
 */
public final class AnalyticsConfig {

    public AnalyticsConfig(Object setting1, Object setting2, Object setting3, Object setting4, Object setting5, int defaultsMask, DefaultConstructorMarker marker) {
    }
}
