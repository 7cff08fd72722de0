/*
 * The constructor's only work is creating a logger tagged for this class, and the class exposes no
 * members.
 */
package chat.user

import config.ChatClientConfig
import io.getstream.chat.android.client.socket.h_2
import logging.taggedLogger
import network.NetworkStateProvider

public class CurrentUserFetcher(
    networkStateProvider: NetworkStateProvider,
    socketFactory: h_2,
    config: ChatClientConfig,
) {
    init {
        taggedLogger("Chat:CurrentUserFetcher")
    }

    private companion object
}
