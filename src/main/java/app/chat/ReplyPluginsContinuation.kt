/*
 * Notifies every chat-client plugin before a page of replies is fetched, logging each plugin at
 * VERBOSE first. The private caseIndex chooses between newer replies (0) and more replies (any
 * other value). The public constructor that is used fixes caseIndex.
 */
package app.chat

import io.getstream.log.Priority

internal class ReplyPluginsContinuation private constructor(
	private val caseIndex: Int, private val client: ChatClient, private val cid: String, private val limit: Int, private val messageId: String
) {
	/**
	 * The two public constructors differ only in whether limit or messageId comes third, so
	 * (client, cid, 10, "m") selects case 0 and (client, cid, "m", 10) selects case 1.
	 */
	constructor(client: ChatClient, cnid: String, limit: Int, messageId: String): this(0, client, cnid, limit, messageId)
	constructor(client: ChatClient, cnid: String, messageId: String, limit: Int): this(1, client, cnid, limit, messageId)

	suspend operator fun invoke() {
		when (caseIndex) {
			0 -> {
				for (plugin in client.plugins) {
					val logger = client.logger
					if (logger.validator.isLoggable(Priority.VERBOSE, logger.tag)) {
						logger.delegate.log(Priority.VERBOSE, logger.tag,  "[getNewerReplies] #doOnStart; plugin: ${plugin.javaClass.kotlin.qualifiedName}", null)
					}
					plugin.onGetNewerReplies(limit, cid, messageId)
				}
			}
			else -> {
				for (plugin in client.plugins) {
					val logger = client.logger
					if (logger.validator.isLoggable(Priority.VERBOSE, logger.tag)) {
						logger.delegate.log(Priority.VERBOSE, logger.tag,  "[getRepliesMore] #doOnStart; plugin: ${plugin.javaClass.kotlin.qualifiedName}", null)
					}
					plugin.onGetRepliesMore(limit, cid, messageId)
				}
			}
		}
	}
}
