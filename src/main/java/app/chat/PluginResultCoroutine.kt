/*
 * Passes a create-channel or send-message result to every plugin in client.C, in list order. Each
 * plugin's class name is logged at verbose level before it is called. The send-message path also
 * logs the result once at info level, before any plugin runs.
 */
package app.chat

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.log.Priority

suspend fun _doOnResult (client: a90.t_2, channelType: String, channelId: String, params: ta0.a_2, result: rk0.c_2<Channel>) : Unit {
    client.C.forEach ({ plugin ->
        val logger = client.q()
        if (logger.c.c(Priority.VERBOSE, logger.a)) {
            logger.b.a(Priority.VERBOSE, logger.a, "[createChannel] #doOnResult; plugin: " + plugin::class.qualifiedName, null)
        }
        // Of the request parameters, only params.c reaches the plugin.
        plugin.y(channelType, channelId, params.c, result)
    })
    }
suspend fun _doOnResult (client: a90.t_2, channelType: String, channelId: String, message: Message, result: rk0.c_2<Message>) : Unit {
        val resultLogger = client.q()
        if (resultLogger.c.c(Priority.INFO, resultLogger.a)) {
            // Both result variants expose a field a, and that field's text is what gets logged.
            resultLogger.b.a(Priority.INFO, resultLogger.a, "[sendMessage] result: " + (when (result) {
                is rk0.c_2.b_2 -> {
                    result.a.toString()
                }
                is rk0.c_2.a_2 -> {
                    result.a.toString()
                }
            }), null)
        }
    client.C.forEach ({ plugin ->
        val logger = client.q()
        if (logger.c.c(Priority.VERBOSE, logger.a)) {
            logger.b.a(Priority.VERBOSE, logger.a, "[sendMessage] #doOnResult; plugin: " + plugin::class.qualifiedName, null)
        }
        plugin.w(result, channelType, channelId, message)
    })
    }
