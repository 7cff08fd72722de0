/*
 * Supplies a Stream Chat MessageReminder through a single getter.
 */
package chat.providers;

import io.getstream.chat.android.models.MessageReminder;

public interface MessageReminderProvider {
    MessageReminder getMessageReminder();
}
