/*
 * Notifies each plugin in the ChatClient's plugin list, in list order, that a channel creation or
 * a reaction deletion is starting. Before each call it logs the plugin's qualified class name at
 * verbose priority, but only if the logger's validator allows that priority for the logger's tag.
 * Both functions share this loop.
 */
package app.chat

import app.channel.ChannelExtraData
import io.getstream.chat.android.models.User
import io.getstream.log.Priority

suspend fun doOnStartCreateChannel(chatClient: ChatClient, channelType: String, channelId: String, extraData: ChannelExtraData, user: User?) {
    val plugins = chatClient.plugins
    for (plugin in plugins) {
        val logger = chatClient.loggerConfig()
        val loggerTag = logger.tag
        val logPriority = Priority.VERBOSE
        if (logger.validator.isLoggable(logPriority, loggerTag)) {
            val logRecord = "[createChannel] #doOnStart; plugin: ${plugin::class.qualifiedName}".let { buildString { append(it) } }
            logger.delegate.log(logPriority, loggerTag, logRecord, null)
        }
        // A null user throws NullPointerException here, after the log line, so plugins earlier in
        // the list have already been notified.
        plugin.onCreateChannelStart(channelType, channelId, extraData, user!!)
    }
}

suspend fun doOnStartDeleteReaction(chatClient: ChatClient, channelType: String, channelId: String, messageId: String, user: User?) {
    val plugins = chatClient.plugins
    for (plugin in plugins) {
        val logger = chatClient.loggerConfig()
        val loggerTag = logger.tag
        val logPriority = Priority.VERBOSE
        if (logger.validator.isLoggable(logPriority, loggerTag)) {
            val logRecord = "[deleteReaction] #doOnStart; plugin: ${plugin::class.qualifiedName}".let { buildString { append(it) } }
            logger.delegate.log(logPriority, loggerTag, logRecord, null)
        }
        plugin.onDeleteReactionStart(channelType, channelId, messageId, user!!)
    }
}
