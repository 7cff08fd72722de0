/*
 * Logs a channel query start at debug level, then notifies every plugin in client.C unless
 * skipOnRequest is set.
 */
package app.chat

import io.getstream.log.Priority

suspend fun _doOnStart (client: a90.t_2, skipOnRequest: Boolean, channelType: String, channelId: String, request: e90.c_2) : Unit {
        val logger = client.q()
        if (logger.c.c(Priority.DEBUG, logger.a)) {
            logger.b.a(Priority.DEBUG, logger.a, "[queryChannel] #doOnStart; skipOnRequest: " + skipOnRequest + ", cid: " + channelType + ":" + channelId + ", request: " + request, null)
        }
        // With skipOnRequest set, the log line is still written but no plugin is called.
        if (skipOnRequest) {
        return 
    }
    client.C.forEach ({ plugin ->
        plugin.l(channelType, channelId, request)
    })
    }
