/*
 * SearchSuspendAction is a suspend function object whose kind, fixed by which public constructor
 * built it, picks one of three operations. Each kind gives its own meaning to the shared service,
 * argument, query and pageSize fields. Kind 0 runs a category search and returns a
 * CategoriesResult, and kind 1 logs a sponsored trade click and returns Unit. Kind 2 resolves a
 * StatePluginConfig from the ChatClient and sends a watch query for a channel. The primary
 * constructor is private, so the casts in invoke rely on each public constructor storing the
 * matching types for its kind.
 */
package app.api.coroutines

import app.ads.AdServerRepository
import categories.CategoriesResult
import channelid.splitCid
import app.chat.ChatClient
import io.getstream.chat.android.models.InitializationState
import io.getstream.log.Priority
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass
import logging.ChatLog
import chat.pagination.MessagePaginationRequest
import pluginfactories.PluginFactory
import plugins.DependencyResolver
import plugins.Plugin
import plugin.state.StatePluginConfig
import statecalls.channelStateCalls
import stateplugin.StatePluginFactory

// kind selects the operation: 0 category search, 1 sponsored click log, otherwise channel watch.
internal class SearchSuspendAction private constructor(
    private val kind: Int,
    private val service: Any,
    private val argument: Any,
    private val query: String,
    private val pageSize: Int,
) : suspend () -> Any? {

    /**
     * For kind 2, service is the chat client, argument is the scope, query holds the cid and
     * pageSize holds the message limit.
     */
    constructor(chatClient: ChatClient, scope: CoroutineScope, cid: String, messageLimit: Int) :
        this(2, chatClient, scope, cid, messageLimit)

    override suspend fun invoke(): Any? = when (kind) {
        0 -> {
            // This cast is valid because only the kind-0 constructor sets kind 0, and it stores a
            // SearchRepository; argument holds the location here.
            val result = (service as SearchRepository).matchingApiService.searchCategories(
                query,
                argument as String,
                pageSize,
            )
            // The four response fields are copied into a CategoriesResult, which becomes the
            // action's value.
            CategoriesResult(result.data, result.meta, result.links, result.metadata)
        }
        // For kind 1, query holds the trade id, pageSize holds the position and argument holds the
        // remaining string.
        1 -> {
            (service as AdServerRepository).apiService.logSponsoredTradeClick(
                query,
                pageSize,
                argument as String,
            )
            // The result of the logging call is discarded, so this kind always yields Unit.
            Unit
        }
        else -> {
            val chatClient = service as ChatClient
            // The scope stored in argument is passed to channelStateCalls, and its logger and
            // queryChannel are used below.
            val stateCalls = chatClient.channelStateCalls(argument as CoroutineScope)
            if (ChatLog.validator.isLoggable(Priority.DEBUG, "Chat:Client")) {
                ChatLog.logger.log(
                    Priority.DEBUG,
                    "Chat:Client",
                    "[resolveDependency] DR: ${StatePluginFactory::class.simpleName}, T: ${StatePluginConfig::class.simpleName}",
                    null,
                )
            }
            // resolverType is fixed, so which branch runs depends only on whether
            // StatePluginFactory is a PluginFactory or a Plugin subtype; if it is both, the first
            // branch wins.
            val resolverType: KClass<*> = StatePluginFactory::class
            val config: StatePluginConfig = when {
                PluginFactory::class.java.isAssignableFrom(resolverType.java) -> {
                    if (ChatLog.validator.isLoggable(Priority.VERBOSE, "Chat:Client")) {
                        ChatLog.logger.log(
                            Priority.VERBOSE,
                            "Chat:Client",
                            "[resolveFactoryDependency] F: ${StatePluginFactory::class.simpleName}, T: ${StatePluginConfig::class.simpleName}",
                            null,
                        )
                    }
                    // The first registered factory that is a StatePluginFactory is used; an
                    // IllegalStateException is thrown if no such factory exists or if it resolves
                    // the config to null.
                    val factory: DependencyResolver = chatClient.pluginFactories.firstOrNull { it is StatePluginFactory }
                        ?: throw IllegalStateException(
                            "Factory '${StatePluginFactory::class.qualifiedName}' was not found. Did you init it within ChatClient?"
                        )
                    factory.resolveDependency(StatePluginConfig::class)
                        ?: throw IllegalStateException(
                            "Dependency '${StatePluginConfig::class.qualifiedName}' was not resolved by factory '${StatePluginFactory::class.qualifiedName}'"
                        )
                }
                Plugin::class.java.isAssignableFrom(resolverType.java) -> {
                    if (ChatLog.validator.isLoggable(Priority.VERBOSE, "Chat:Client")) {
                        ChatLog.logger.log(
                            Priority.VERBOSE,
                            "Chat:Client",
                            "[resolvePluginDependency] P: ${StatePluginFactory::class.simpleName}, T: ${StatePluginConfig::class.simpleName}",
                            null,
                        )
                    }
                    // The plugin path needs initialization to be COMPLETE; otherwise it logs and
                    // throws before it searches the plugins.
                    val state = chatClient.initializationState
                    if (state != InitializationState.COMPLETE) {
                        if (ChatLog.validator.isLoggable(Priority.ERROR, "Chat:Client")) {
                            ChatLog.logger.log(
                                Priority.ERROR,
                                "Chat:Client",
                                "[resolvePluginDependency] failed (initializationState is not COMPLETE): $state ",
                                null,
                            )
                        }
                        throw IllegalStateException("ChatClient::connectUser() must be called before resolving any dependency")
                    }
                    // This branch searches the plugins list, not pluginFactories, for a
                    // StatePluginFactory instance, and it throws on a missing plugin or a null
                    // config.
                    val plugin: DependencyResolver = chatClient.plugins.firstOrNull { it is StatePluginFactory }
                        ?: throw IllegalStateException(
                            "Plugin '${StatePluginFactory::class.qualifiedName}' was not found. Did you init it within ChatClient?"
                        )
                    plugin.resolveDependency(StatePluginConfig::class)
                        ?: throw IllegalStateException(
                            "Dependency '${StatePluginConfig::class.qualifiedName}' was not resolved by plugin '${StatePluginFactory::class.qualifiedName}'"
                        )
                }
                else -> throw IllegalStateException("Unsupported dependency resolver: ${StatePluginFactory::class}")
            }
            // userPresence from the resolved config is passed into the watch request below.
            val userPresence = config.userPresence
            val taggedLogger = stateCalls.logger.value
            // The isLoggable check means the debug message is only built when DEBUG is enabled for
            // this logger's tag.
            if (taggedLogger.validator.isLoggable(Priority.DEBUG, taggedLogger.tag)) {
                taggedLogger.delegate.log(
                    Priority.DEBUG,
                    taggedLogger.tag,
                    "[watchChannel] cid: $query, messageLimit: $pageSize, userPresence: $userPresence",
                    null,
                )
            }
            // splitCid breaks the cid held in query into the channel type and the channel id.
            val (channelType, channelId) = splitCid(query)
            // The request asks for pageSize messages, and refresh and watch are set after
            // toWatchRequest, so they override whatever it set.
            val request = MessagePaginationRequest(pageSize).toWatchRequest(userPresence).apply {
                refresh = false
                watch = true
            }
            // The queryChannel result is returned as the action's value.
            stateCalls.queryChannel(channelType, channelId, request)
        }
    }

    /**
     * Parameters come in query-then-argument order but are passed to the primary constructor
     * argument-first, so each lands in the slot that kind 0 reads.
     */
    constructor(repository: SearchRepository, query: String, argument: String, pageSize: Int) :
        this(0, repository, argument, query, pageSize)

    /**
     * tradeId is stored in query and position in pageSize, which are the slots the kind-1 branch
     * reads.
     */
    constructor(adServerRepository: AdServerRepository, tradeId: String, position: Int, argument: String) :
        this(1, adServerRepository, argument, tradeId, position)
}
