/*
 * Supplies a Stream Chat Channel through a single getter.
 */
package chat.providers;

import io.getstream.chat.android.models.Channel;

public interface ChannelProvider {
    Channel getChannel();
}
