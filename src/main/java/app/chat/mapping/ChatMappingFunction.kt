/*
 * Selects one behavior per call from the integer kind fixed at construction, then casts self and
 * arg to the types that branch expects. Depending on kind, it maps a chat API response through
 * DomainMapper, turns a lazy list, grid or pager state into a list of plain values, builds a
 * serializer for a PersistentKey, combines member and user maps, or emits a small composable into
 * the Composer passed as self and returns Unit. The only field is kind, so nothing is carried from
 * one call to the next. Passing arguments whose types don't match the kind fails with
 * ClassCastException at the first cast.
 */
package app.chat.mapping

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chat.compose3.ChatComposablesKt
import app.chat.compose3.ChatComposeUtils
import app.chat.compose3.ComposeUtilKt
import app.elnetra.ui.ElneTraContent
import app.compose.util.AddressFormatter
import app.compose.util.PaymentComponentsKt
import app.compose.util.StringResources
import app.compose.util.withCid
import app.domain.mapping.DomainMapper
import app.featureflags.ChatUiUtilsKt
import app.messages.sort.DateHolders
import app.config3.DefaultState
import app.review3.MultiCaseLambda
import app.search.SearchVariantColors
import app.serialization.PersistentKey
import app.serialization.SerializerHelpersKt
import app.serialization.SerializerLambda
import app.draleren.events.IconPainterFactory
import app.draleren.events.IconResources
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.ImageObject
import io.getstream.chat.android.client.api2.model.dto.AttachmentDto
import io.getstream.chat.android.client.api2.model.response.MessageResponse
import io.getstream.chat.android.client.api2.model.response.MuteUserResponse
import io.getstream.chat.android.client.api2.model.response.PollResponse
import io.getstream.chat.android.client.api2.model.response.SearchMessagesResponse
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.MessagesState
import io.getstream.chat.android.models.SearchMessagesResult
import io.getstream.chat.android.models.SearchWarning
import io.getstream.chat.android.models.User
import kotlin.reflect.KType
import androidx.compose.runtime.shouldExecute

/**
 * Two-argument function whose behavior is selected by [kind]: maps chat API responses
 * to domain models, saves scroll states, builds serializers, combines channel state
 * maps and renders small composable contents.
 */
class ChatMappingFunction(
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument is discarded, so ChatMappingFunction(x, 5) behaves exactly like
     * ChatMappingFunction(5).
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * The meaning of self and arg depends on kind. In the composable branches self is the Composer
     * and arg is the changed-flags Int, while the mapping branches take a mapper or map as self
     * and the value to convert as arg.
     */
    override fun invoke(
        self: Any?,
        arg: Any?,
    ): Any? {
        // Kinds 0 to 28 each have their own branch, and any other value, including negatives,
        // falls through to the else branch at the end.
        when (kind) {
            0 -> {
                // Only the poll inside the response is mapped, and the rest of the PollResponse is
                // dropped.
                return (self as DomainMapper).mapPoll((arg as PollResponse).poll)
            }
            1 -> {
                // Kinds 1, 3 and 6 share this body: the inner message is mapped with null as the
                // second argument.
                return (self as DomainMapper).mapMessage((arg as MessageResponse).message, null)
            }
            2 -> {
                // Unlike the other mapping branches, this uses no mapper instance, so self is
                // ignored here.
                return DomainMapper.mapAttachment(arg as AttachmentDto)
            }
            3 -> {
                return (self as DomainMapper).mapMessage((arg as MessageResponse).message, null)
            }
            4 -> {
                val mapper = self as DomainMapper
                // Each search hit is mapped and then given a channel id, while the paging cursors
                // and any warning are copied into the result unchanged.
                val searchResponse = arg as SearchMessagesResponse

                return SearchMessagesResult(
                    searchResponse.results.map { responseItem ->
                        val message = mapper.mapMessage(responseItem.message, null)
                        // A blank cid such as "" or "  " counts as missing, so the cid from
                        // channelInfo is used instead.
                        val channelCid =
                            message.cid?.takeIf { it.isNotBlank() }
                                ?: message.channelInfo?.cid
                        // When both cid sources are missing, the mapped message is returned as is,
                        // without calling withCid.
                        channelCid?.let { message.withCid(it) } ?: message
                    },
                    searchResponse.next,
                    searchResponse.previous,
                    searchResponse.resultsWarning?.let { warning ->
                        SearchWarning(
                            channelSearchCids = warning.channel_search_cids,
                            channelSearchCount = warning.channel_search_count,
                            warningCode = warning.warning_code,
                            warningDescription = warning.warning_description,
                        )
                    },
                )
            }
            5 -> {
                return (self as DomainMapper).mapMute((arg as MuteUserResponse).mute)
            }
            6 -> {
                return (self as DomainMapper).mapMessage((arg as MessageResponse).message, null)
            }
            7 -> {
                val currentValue = arg as LazyListState
                // Captures the scroll position as two Ints, for example [12, 40] for item 12
                // scrolled 40 pixels; the grid branch at kind 11 uses the same layout.
                return listOf(currentValue.firstVisibleItemIndex, currentValue.firstVisibleItemScrollOffset)
            }
            8 -> {
                val key = self as PersistentKey
                val arguments = arg as List<KType>
                // The !! throws NullPointerException when no serializers can be found for the type
                // arguments, so this branch never returns a result built from a null list.
                val serializers =
                    ChatUiUtilsKt.typeArgumentSerializers(
                        DefaultState.DEFAULT,
                        arguments,
                        true,
                    )!!
                // SerializerLambda with tag 1 is passed as the fallback for this key. The nullable
                // branch below differs from this one only by tag 2 and the wrapping step.
                return ChatUiUtilsKt.builtinSerializer(
                    key = key,
                    serializers = serializers,
                    fallback = SerializerLambda(arguments, 1),
                )
            }
            9 -> {
                val key = self as PersistentKey
                val arguments = arg as List<KType>
                val serializers =
                    ChatUiUtilsKt.typeArgumentSerializers(
                        DefaultState.DEFAULT,
                        arguments,
                        true,
                    )!!
                // A null result from builtinSerializer stays null. A non-null serializer is
                // wrapped so that it also accepts null values.
                return ChatUiUtilsKt
                    .builtinSerializer(
                        key = key,
                        serializers = serializers,
                        fallback = SerializerLambda(arguments, 2),
                    )?.let { SerializerHelpersKt.nullableSerializer(it) }
            }
            10 -> {
                // Both arguments are ignored, and every item is given a span of one grid cell.
                return GridItemSpan(1)
            }
            11 -> {
                val currentValue = arg as LazyGridState
                return listOf(currentValue.firstVisibleItemIndex, currentValue.firstVisibleItemScrollOffset)
            }
            12 -> {
                val cachedStates = self as Map<String, Message>
                val selected = arg as Map<String, User>
                // Only the values of the message map are passed on, so its String keys are lost,
                // while the user map is passed on whole.
                return DateHolders.combine(cachedStates.values, selected)
            }
            13 -> {
                val isLoading = self as Boolean
                val messages = arg as List<Message>
                // Loading takes priority: with isLoading true, even an empty list yields Loading
                // rather than OfflineNoResults.
                return if (isLoading) {
                    MessagesState.Loading
                } else {
                    // An empty list with isLoading false gives OfflineNoResults, and any non-empty
                    // list is wrapped in Result.
                    if (messages.isEmpty()) {
                        MessagesState.OfflineNoResults
                    } else {
                        MessagesState.Result(messages)
                    }
                }
            }
            14 -> {
                val nestedGroups = self as Map<String, User>
                val nestedUnread = arg as Map<String, User>
                // As in kind 12, the first map contributes only its values, and the second map is
                // forwarded with its keys.
                return AddressFormatter.formatWatchers(nestedGroups.values, nestedUnread)
            }
            15 -> {
                val byType = self as Map<String, ChannelUserRead>
                // A null user, a user with a null id, or an id with no entry in the map all give a
                // null result.
                val currentValue = arg as User?
                return currentValue?.id?.let { byType[it] }
            }
            16 -> {
                val byType = self as Map<String, Member>
                val coreMembers = arg as Map<String, User>
                // The member map's keys are dropped and its values are combined with the full user
                // map.
                return PaymentComponentsKt.toMembers(byType.values, coreMembers)
            }
            17 -> {
                val composer = self as Composer
                val changed = arg as Int

                // Skips the content when nothing has changed since the last composition.
                if (composer.shouldExecute(parametersChanged = (changed and 3) != 2, flags = changed and 1)) {
                    Icon(
                        SearchVariantColors.moreOptions,
                        StringResources.getString(composer, R.string.more_options),
                        null,
                        0L,
                        composer,
                        0,
                        12,
                    )
                } else {
                    // Skipping must close the current group so that the composer's slot table
                    // stays in step with the earlier composition.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val currentValue = arg as PagerState
                // The saved pager state holds the page, its clamped offset and the page count. For
                // example, an offset of 0.7 is saved as 0.5 and an offset of -0.9 is saved as
                // -0.5.
                return listOf(
                    currentValue.currentPage,
                    currentValue.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f),
                    currentValue.pageCount,
                )
            }
            19 -> {
                val composer = self as Composer
                val changed = arg as Int

                // Uses the same skip test as kind 17: the icon is drawn only when the low two bits
                // of changed are not 2, or when shouldExecute still asks for it.
                if (composer.shouldExecute(parametersChanged = (changed and 3) != 2, flags = changed and 1)) {
                    // The painter is looked up through the Composer, so this lookup takes place
                    // inside the composition.
                    val painter = IconResources.painterFor(R.drawable.ic_search, 0, composer)

                    Icon(
                        painter,
                        "Search Icon",
                        null,
                        MaterialTheme.colorScheme.onSurface,
                        composer,
                        48,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                // The arg is ignored, and a fixed flags value is passed to LinkPreviewDivider, so
                // this call does not use the caller's changed bits.
                ChatComposeUtils.LinkPreviewDivider(self as Composer, updateChangedFlags(1))
                return Unit
            }
            21 -> {
                val composer = self as Composer
                val changed = arg as Int

                if (composer.shouldExecute(parametersChanged = (changed and 3) != 2, flags = changed and 1)) {
                    Icon(
                        IconPainterFactory.vectorFor(R.drawable.ic_enlarge, 6, composer),
                        StringResources.getString(composer, R.string.expand_button_content_description),
                        null,
                        0L,
                        composer,
                        0,
                        12,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val composer = self as Composer
                val changed = arg as Int

                if (composer.shouldExecute(parametersChanged = (changed and 3) != 2, flags = changed and 1)) {
                    // The modifier and the preview state are worked out fresh on every run that is
                    // not skipped.
                    val modifier = ComposeUtilKt.withVerticalScrollInput(Modifier)
                    val props = ElneTraContent.previewState

                    // The callback is stored in the composition, so recompositions reuse the same
                    // MultiCaseLambda(11) instance, and it is created only when the slot still
                    // holds Composer.Empty.
                    var value = composer.rememberedValue()
                    if (value === Composer.Empty) {
                        value = MultiCaseLambda(11)
                        composer.updateRememberedValue(value)
                    }

                    // The unchecked cast assumes that whatever is in the slot accepts a String,
                    // which holds as long as only this branch writes to that slot.
                    ElneTraContent.PreferencesList(
                        props,
                        value as Function1<String, Unit>,
                        modifier,
                        composer,
                        48,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                // As with kinds 20 and 25, arg is ignored and fixed flags are passed instead of
                // the caller's.
                ElneTraContent.ContentPreview(self as Composer, updateChangedFlags(1))
                return Unit
            }
            24 -> {
                // Both arguments are ignored, and the result is always false.
                return false
            }
            25 -> {
                ChatComposablesKt.EmptyPlaceholder(self as Composer, updateChangedFlags(1))
                return Unit
            }
            26 -> {
                val composer = self as Composer
                val changed = arg as Int

                if (composer.shouldExecute(parametersChanged = (changed and 3) != 2, flags = changed and 1)) {
                    Icon(
                        SearchVariantColors.close,
                        StringResources.getString(composer, R.string.common_close),
                        null,
                        0L,
                        composer,
                        0,
                        12,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val composer = self as Composer
                val changed = arg as Int

                if (composer.shouldExecute(parametersChanged = (changed and 3) != 2, flags = changed and 1)) {
                    // Draws the debug trades title using Text's default styling. Kind 28 is the
                    // same apart from its description string.
                    Text(
                        StringResources.getString(composer, R.string.request_review_debug_trades_title),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer = self as Composer
                val changed = arg as Int

                if (composer.shouldExecute(parametersChanged = (changed and 3) != 2, flags = changed and 1)) {
                    Text(
                        StringResources.getString(composer, R.string.request_review_debug_trades_description),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Only arg is used: the result is the image URI of the ImageObject. The cast of
                // self still throws if self is not an Int.
                val unrecognizedTypes = self as Int
                val mismatched = arg as ImageObject
                return mismatched.imageUri
            }
        }
    }
}
