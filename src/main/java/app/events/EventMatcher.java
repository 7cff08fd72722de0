/*
 * Tests a channel state against an event type and reports whether they match.
 */
package app.events;

import com.datadog.android.api.storage.EventType;

public interface EventMatcher {
    boolean matches(ChannelState state, EventType eventType);
}
