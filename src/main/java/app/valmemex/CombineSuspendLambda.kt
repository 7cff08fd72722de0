/*
 * Suspend lambdas shaped like the two-value transform of kotlinx combine turn the latest pair of
 * values into one result, mostly by wrapping a state and a StateEvent into a holder type. One
 * builds a query config, one merges a message with its cached copy, and two build Pairs.
 * showEmptyStateOnError has the action type of the Flow catch operator. It prints the error's
 * cause, logs at debug level, and resets the view model's channel state, all as side effects, and
 * emits nothing downstream.
 */
package app.valmemex

import app.actions.ActionsInput
import app.actions.ActionsState
import app.category.CategoryInput
import app.category.CategoryState
import app.chat.channels.ChannelsViewModel
import app.chat.channels.state.ChannelsState
import app.chat.user.ChannelUser
import app.events.StateEvent
import app.home.state.InboxState
import app.home.state.InboxUi
import app.nav.events.HomeSourceState
import app.nav.events.SearchHomeState
import app.query.QueryConfig
import app.search.model.SearchSource
import app.search.model.SearchState
import app.state.none.NoneState
import app.state.none.NoneStateResult
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.InitializationState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.querysort.QuerySorter
import io.getstream.log.Priority
import kotlinx.coroutines.flow.FlowCollector

/**
 * Like the other two-argument wrappers below, this only hands both latest values to a constructor
 * in argument order and adds no logic of its own.
 */
val toInboxUi: suspend (InboxState, StateEvent) -> InboxUi = { state, event ->
    InboxUi(state, event)
}

// Prints the cause of a failed channel query and falls back to an empty, non-loading state.
fun <T> showEmptyStateOnError(viewModel: ChannelsViewModel): suspend FlowCollector<T>.(Throwable) -> Unit = { error ->
    error.cause?.printStackTrace()
    val logger = viewModel.logger
    val validator = logger.validator
    val tag = logger.tag
    val priority = Priority.DEBUG
    if (validator.isLoggable(priority, tag)) {
        // The check skips the log call when DEBUG is filtered for this tag. The throwable slot
        // gets null, so the error shows up only in the stack trace printed above.
        logger.delegate.log(priority, tag, "[showEmptyState] no args", null)
    }
    viewModel.channelsState = viewModel.channelsState.copy(channels = emptyList(), isLoading = false)
}

val toSearchHomeState: suspend (HomeSourceState, StateEvent) -> SearchHomeState = { state, event ->
    SearchHomeState(state, event)
}

val toCategoryState: suspend (CategoryInput, StateEvent) -> CategoryState = { input, event ->
    CategoryState(input, event)
}

val toQueryConfig: suspend (FilterObject, QuerySorter<*>) -> QueryConfig = { filter, querySorter ->
    QueryConfig(filter, querySorter)
}

// Keeps the second message but takes the attachments of the first; a missing message falls back to the other one.
val mergeAttachments: suspend (Message?, Message?) -> Message = { message, cachedMessage ->
    if (message != null && cachedMessage != null) {
        // Every field except attachments comes from cachedMessage, so any other change carried by
        // message is dropped.
        cachedMessage.copy(attachments = message.attachments)
    } else {
        // With both arguments null a blank Message() is returned, so the result is never null.
        message ?: cachedMessage ?: Message()
    }
}

val toActionsState: suspend (ActionsInput, StateEvent) -> ActionsState = { input, event ->
    ActionsState(input, event)
}

val toSearchState: suspend (SearchSource, StateEvent) -> SearchState = { source, event ->
    SearchState(source, event)
}

/**
 * The flag is true only for COMPLETE. For example, userId "u1" with any other state yields ("u1",
 * false), and a null userId is passed through unchanged.
 */
val toInitializedUserPair: suspend (InitializationState, String?) -> Pair<String?, Boolean> = { state, userId ->
    Pair(userId, state == InitializationState.COMPLETE)
}

val toChannelsPair: suspend (ChannelsState, ChannelUser) -> Pair<ChannelsState, ChannelUser> = { state, user ->
    Pair(state, user)
}

/**
 * Plain wrapper, in the same argument order as the others.
 */
val toNoneStateResult: suspend (NoneState, StateEvent) -> NoneStateResult = { state, event ->
    NoneStateResult(state, event)
}
