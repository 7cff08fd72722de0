/*
 * Single-method contract receiving the priority, tag, message and throwable of one log entry.
 */
package app.logging2;

import io.getstream.log.Priority;

public interface LogSink {
    void log(Priority priority, String tag, String message, Throwable throwable);
}
