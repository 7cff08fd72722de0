/*
 * Single-method contract deciding whether a message with a given priority and tag is logged.
 */
package app.logging2;

import io.getstream.log.Priority;

public interface LogFilter {
    boolean isLoggable(Priority priority, String tag);
}
