/*
 * Decides whether an event of a given type satisfies a matcher.
 */
package app.events;

import com.datadog.android.api.storage.EventType;

public interface EventFilter {
    boolean matches(EventMatcher matcher, Object event, EventType type);
}
