/*
 * Sends a typing.stop event for the plugin's channel and adds the parent message id when there is
 * one. It reads the client, channel and parent id from the TypingPlugin, builds one request and
 * enqueues it. If the current user's privacy settings switch typing indicators off, it logs at
 * verbose level and builds the request from the disabled-indicators message instead.
 */
package typing

import io.getstream.chat.android.models.User
import io.getstream.log.Priority
import java.util.Date

class StopTypingAction(private val receiver: TypingPlugin) : () -> Unit {
    override fun invoke() {
        val client = receiver.chatClient
        val channelType = receiver.channelType
        val channelId = receiver.channelId
        val parentId = receiver.parentMessageId()
        val scope = client.k
        val user: User? = client.v.e.value
        val request: sk0.d_2
        // Only an explicit false takes this branch. A null user or missing settings fall through
        // to sending the event.
        if (user?.privacySettings?.a?.a == false) {
            val logger = client.q()
            if (logger.c.c(Priority.VERBOSE, logger.a)) {
                logger.b.a(Priority.VERBOSE, logger.a, "[stopTyping] rejected (typing indicators are disabled)", null)
            }
            request = b90.g_2(
                scope,
                rk0.a_2.a_3("Typing indicators are disabled for the current user."),
            )
        } else {
            // With no parent message the extra data is empty. With parent "m1" it becomes
            // mapOf("parent_id" to "m1").
            val extraData = parentId?.let { t -> mapOf("parent_id" to t) } ?: emptyMap()
            // The timestamp is read once, so every stage of the chain below gets the same date.
            val date: Date = client.s.invoke()
            request = sk0.f_2.h(
                client.z(
                    sk0.f_2.a(
                        sk0.f_2.b(
                            client.b.A("typing.stop", channelType, channelId, extraData),
                            scope,
                            a90.b1_2(client, channelType, channelId, extraData, date, null, 1),
                        ),
                        scope,
                        a90.c1_2(client, channelType, channelId, extraData, date, null, 1),
                    ),
                    client.C,
                    a90.d1_2(channelType, channelId, extraData, date, null, 1),
                ),
                scope,
                a90.b_2(channelType, channelId, parentId, 1),
            )
        }
        // Both branches assign request, so each call enqueues exactly one request.
        request.enqueue()
    }
}
