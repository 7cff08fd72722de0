/*
 * Logs the outcome of a draft message call at info level, then forwards the result with both
 * strings and the draft to every plugin of the client, in one of two variants picked by
 * selectionManagerProvider.
 */
package app.chat

import io.getstream.chat.android.models.DraftMessage
import io.getstream.result.Result

class DraftMessageResultLambda(
    private val color: ChatClient,
    private val foreground: String,
    private val background: String,
    private val verticalOverscrollFactory: DraftMessage,
    private val selectionManagerProvider: Int,
) : suspend (Result<*>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(result: Result<*>) {
        // 0 reports a created draft message, any other value deleted draft messages
        if (selectionManagerProvider == 0) {
            // The message is built from the success or failure value, and a success value is cast
            // to DraftMessage.
            color.logger.i {
                "[createDraftMessage] result: " + when (result) {
                    is Result.Success -> (result.value as DraftMessage).toString()
                    is Result.Failure -> result.value.toString()
                }
            }

            // Hand the result to every plugin
            for (plugin in color.plugins) {
                color.logger.v { "[createDraftMessage] #doOnResult; plugin: " + plugin::class.qualifiedName }
                // Plugins run in the order of color.plugins, and a plugin that throws stops the
                // ones after it.
                plugin.doOnResult(result as Result<DraftMessage>, foreground, background, verticalOverscrollFactory)
            }
        } else {
            // A successful delete logs kotlin.Unit as its value.
            color.logger.i {
                "[deleteDraftMessages] result: " + when (result) {
                    is Result.Success -> (result.value as Unit).toString()
                    is Result.Failure -> result.value.toString()
                }
            }

            // Hand the result to every plugin
            for (plugin in color.plugins) {
                color.logger.v { "[deleteDraftMessages] #doOnResult; plugin: " + plugin::class.qualifiedName }
                // The cast to Result<Unit> is unchecked, so it cannot fail at this point.
                plugin.doOnDeleteResult(result as Result<Unit>, foreground, background, verticalOverscrollFactory)
            }
        }
    }
}
