/*
 * Forwards a finished call result to each plugin registered on the client, logging every handoff
 * at verbose level first. The mode fixed at construction picks which plugin callback receives the
 * result and which label the log line carries. The plugins are called in iteration order, one
 * after another, within the same suspend call.
 */
package app.chat

import io.getstream.chat.android.models.Message
import io.getstream.log.Priority
import plugins.ChatPlugin
import results.CallResult

/**
 * Passes a call result to every registered plugin of [client].
 * [mode] 0 reports a shuffled Giphy result, any other value an updated message.
 */
class PluginResultCollector(
    private val client: ChatClient,
    private val message: Message,
    private val mode: Int,
) : suspend (CallResult) -> Unit {

    override suspend fun invoke(result: CallResult) {
        when (mode) {
            0 -> {
                // The plugin collection is cast to Iterable and each element to ChatPlugin, so a
                // non-plugin entry stops the loop with a cast exception before the remaining
                // plugins are called.
                for (element in client.plugins as Iterable<*>) {
                    val plugin = element as ChatPlugin
                    val logger = client.logger()
                    val validator = logger.validator
                    val tag = logger.tag
                    val priority = Priority.VERBOSE
                    // The log text, including the plugin's qualified class name, is only built
                    // when the validator accepts VERBOSE for the logger's tag.
                    if (validator.isLoggable(priority, tag)) {
                        logger.sink.log(
                            priority, tag,
                            "[shuffleGiphy] #doOnResult; plugin: ${plugin::class.qualifiedName}", null
                        )
                    }
                    val cid = message.cid
                    // The shuffle callback receives only the message's cid, while the update
                    // branch below passes the whole message.
                    plugin.onShuffleGiphyResult(cid, result)
                }
            }
            else -> {
                for (element in client.plugins as Iterable<*>) {
                    val plugin = element as ChatPlugin
                    val logger = client.logger()
                    val validator = logger.validator
                    val tag = logger.tag
                    val priority = Priority.VERBOSE
                    if (validator.isLoggable(priority, tag)) {
                        logger.sink.log(
                            priority, tag,
                            "[updateMessage] #doOnResult; plugin: ${plugin::class.qualifiedName}", null
                        )
                    }
                    plugin.onUpdateMessageResult(message, result)
                }
            }
        }
    }
}
