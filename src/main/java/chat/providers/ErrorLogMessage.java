/*
 * Supplies a Stream Chat Message through a single getter.
 */
package chat.providers;

import io.getstream.chat.android.models.Message;

public interface ErrorLogMessage {
    Message getMessage();
}
