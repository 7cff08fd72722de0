/*
 * Fans one call result out to every plugin registered on the ChatClient, along with the operation
 * string. The mode decides how each plugin receives it: mode 0 delivers it as a delete-message
 * result, and any other mode as a get-message result. Before each plugin is called, a VERBOSE line
 * naming the plugin's class is logged, but only when the client's logger allows that priority for
 * its tag.
 */
package app.chat

import io.getstream.log.Priority
import result.Result

internal class PluginResultHandler(
    private val mode: Int,
    private val client: ChatClient,
    private val operation: String,
) : suspend (Result<*>) -> Unit {
    /**
     * Plugins are called one after another in list order; an exception from one stops the loop so
     * later plugins are skipped, and an empty list makes this a no-op.
     */
    override suspend fun invoke(result: Result<*>) {
        client.plugins.forEach { plugin ->
            when (mode) {
                0 -> {
                    val logger = client.logger()
                    // The loggability check comes first, so the message with the class name is
                    // only built when VERBOSE output is enabled.
                    if (logger.validator.isLoggable(Priority.VERBOSE, logger.tag)) {
                        logger.delegate.log(
                            Priority.VERBOSE,
                            logger.tag,
                            "[deleteMessage] #doOnResult; plugin: ${plugin::class.qualifiedName}",
                            null,
                        )
                    }

                    plugin.onDeleteMessageResult(operation, result)
                }
                else -> {
                    val logger = client.logger()
                    if (logger.validator.isLoggable(Priority.VERBOSE, logger.tag)) {
                        logger.delegate.log(
                            Priority.VERBOSE,
                            logger.tag,
                            "[getMessage] #doOnResult; plugin: ${plugin::class.qualifiedName}",
                            null,
                        )
                    }

                    plugin.onGetMessageResult(operation, result)
                }
            }
        }
    }
}
