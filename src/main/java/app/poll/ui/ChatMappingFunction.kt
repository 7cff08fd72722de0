/*
 * Packs many unrelated callbacks into one (Any?, Any?) -> Any? function, choosing the behaviour by
 * the integer kind fixed at construction. Composable kinds hand both arguments to
 * renderComposable, which treats the first as the Composer and the second as the changed-flags
 * Int. Kinds 7 to 9 treat both arguments as Rect bounds, the dragged item first, and test where
 * the other item's center lies. Kinds 12 and up turn Stream chat API responses into model objects,
 * mostly by using the first argument as a DomainMapper. Callers must pass argument types that
 * match the kind, or a cast throws ClassCastException.
 */
package app.poll.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import app.icons.AppIcons
import app.mapping.DomainMapper
import app.resources.localizedString
import app.service.BelbeRioAction
import app.service.BelbeRioPreview
import app.service.belbeRio
import app.servicecard.ServiceItemCard
import app.spacing.screenEdgePadding
import app.theme.appTypography
import app.ui.payment.PaymentMethodSection
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import io.getstream.chat.android.client.api2.model.response.AppSettingsResponse
import io.getstream.chat.android.client.api2.model.response.BlockUserResponse
import io.getstream.chat.android.client.api2.model.response.DraftMessageResponse
import io.getstream.chat.android.client.api2.model.response.FlagResponse
import io.getstream.chat.android.client.api2.model.response.MessageResponse
import io.getstream.chat.android.client.api2.model.response.MessagesResponse
import io.getstream.chat.android.client.api2.model.response.PollResponse
import io.getstream.chat.android.client.api2.model.response.PollVoteResponse
import io.getstream.chat.android.client.api2.model.response.QueryMembersResponse
import io.getstream.chat.android.client.api2.model.response.ReactionResponse
import io.getstream.chat.android.client.api2.model.response.SuggestPollOptionResponse
import io.getstream.chat.android.models.App
import io.getstream.chat.android.models.AppSettings
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.UserBlock
import androidx.compose.material3.s
import androidx.compose.runtime.s

/**
 * Two-argument function whose [kind] selects what [invoke] runs: a composable body,
 * a drag target check between two item bounds, or the mapping of a Stream chat response.
 */
class ChatMappingFunction(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    /** The first argument is ignored. */
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Kinds 0 to 28 each have a branch, and any other value falls to else, which maps a
     * MessageResponse the same way kinds 18, 25 and 27 do.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // first must be a Composer and second an Int, or the casts in renderComposable throw.
        0 -> renderComposable(first, second) {
            Icon(AppIcons.NavigateUp, localizedString(R.string.common_navigate_up_button_content_description))
        }
        1 -> renderComposable(first, second) {
            Icon(painterResource(R.drawable.ic_notification_call), localizedString(R.string.btn_call_trade))
        }
        2 -> renderComposable(first, second) {
            Icon(AppIcons.MoreOptions, localizedString(R.string.more_options))
        }
        // Both arguments are unused.
        3 -> Unit
        4 -> renderComposable(first, second) {
            val text = localizedString(R.string.payment_discount_code_enter_code)
            // The hint style and the color are read from MaterialTheme inside the composable body,
            // so they follow the current theme.
            val style = MaterialTheme.appTypography.hint
            Text(
                text = text,
                color = MaterialTheme.colorScheme.s,
                style = style,
            )
        }
        // Recomposes the section with the force flag set; the passed flags are ignored.
        5 -> renderComposable(first, 1) {
            PaymentMethodSection()
        }
        6 -> renderComposable(first, second) {
            Icon(
                ImageVector.vectorResource(R.drawable.ic_delete),
                localizedString(R.string.add_photos_to_job_delete_button_content_description),
            )
        }
        // Rect.contains includes the left and top edges but excludes the right and bottom edges.
        // With draggingItem spanning (0,0) to (100,100), an item centered at (50,50) gives true,
        // while one centered at (100,50) gives false.
        7 -> {
            val draggingItem = first as Rect
            val item = second as Rect
            draggingItem.contains(item.center)
        }
        8 -> {
            // Only the vertical axis counts here. With draggingItem top=100 and bottom=200, an
            // item center at y=150 gives true whatever its x is.
            val draggingItem = first as Rect
            val item = second as Rect
            // ..< is half-open, so a center exactly at draggingItem.bottom is outside. For
            // example, y=200 against bottom=200 gives false.
            item.center.y in draggingItem.top..<draggingItem.bottom
        }
        9 -> {
            // This is the horizontal counterpart of kind 8. Only the x of the item's center is
            // tested against [left, right).
            val draggingItem = first as Rect
            val item = second as Rect
            item.center.x in draggingItem.left..<draggingItem.right
        }
        // Recomposes the preview with the force flag set; the passed flags are ignored.
        10 -> renderComposable(first, 1) {
            BelbeRioPreview()
        }
        11 -> renderComposable(first, second) {
            // first() throws NoSuchElementException when belbeRio is empty.
            val item: ServiceCatalogItem = belbeRio.first()
            // The padding is horizontal only, taken from screenEdgePadding().
            val modifier = Modifier.padding(horizontal = screenEdgePadding())
            // remember keeps the same BelbeRioAction instance across recompositions, so
            // ServiceItemCard receives a stable onClick.
            val onClick = remember { BelbeRioAction(0) }
            ServiceItemCard(modifier, item, onClick)
        }
        12 -> {
            // The first argument is ignored, and the Option is built only from the suggested
            // option's id and text.
            val pollOption = (second as SuggestPollOptionResponse).poll_option
            Option(pollOption.id, pollOption.text)
        }
        13 -> {
            val mapper = first as DomainMapper
            mapper.mapVote((second as PollVoteResponse).vote)
        }
        14 -> {
            // The first argument is ignored, and the three response fields are copied straight
            // into UserBlock.
            val response = second as BlockUserResponse
            UserBlock(response.blocked_by_user_id, response.blocked_user_id, response.created_at)
        }
        15 -> {
            val mapper = first as DomainMapper
            mapper.mapReaction((second as ReactionResponse).reaction)
        }
        16 -> {
            // The first argument is ignored. The file and image upload configs are converted by
            // the mapUploadConfig function reached through the DomainMapper type, not through an
            // instance.
            val app = (second as AppSettingsResponse).app
            AppSettings(
                App(
                    app.name,
                    DomainMapper.mapUploadConfig(app.file_upload_config),
                    DomainMapper.mapUploadConfig(app.image_upload_config),
                )
            )
        }
        17 -> {
            // This branch gives the same result as kind 13, mapping the vote held in a
            // PollVoteResponse.
            val mapper = first as DomainMapper
            mapper.mapVote((second as PollVoteResponse).vote)
        }
        18 -> {
            val mapper = first as DomainMapper
            // mapMessage is always given null as its second argument, in kinds 18, 20, 21 and 25
            // to 27 as well as in else.
            mapper.mapMessage((second as MessageResponse).message, null)
        }
        19 -> {
            val mapper = first as DomainMapper
            mapper.mapFlag((second as FlagResponse).flag)
        }
        20 -> {
            // Each message DTO is mapped in order, so the result list keeps the response order. An
            // empty messages list yields an empty list.
            val mapper = first as DomainMapper
            (second as MessagesResponse).messages.map { messageDto ->
                mapper.mapMessage(messageDto, null)
            }
        }
        21 -> {
            val mapper = first as DomainMapper
            (second as MessagesResponse).messages.map { messageDto ->
                mapper.mapMessage(messageDto, null)
            }
        }
        22 -> {
            val mapper = first as DomainMapper
            // mapDraftMessage is called through the DomainMapper type with the mapper instance
            // passed explicitly as its first argument.
            DomainMapper.mapDraftMessage(mapper, (second as DraftMessageResponse).draft)
        }
        23 -> {
            // This branch gives the same result as kind 19, mapping the flag held in a
            // FlagResponse.
            val mapper = first as DomainMapper
            mapper.mapFlag((second as FlagResponse).flag)
        }
        24 -> {
            val mapper = first as DomainMapper
            // Only the poll field of the response is mapped.
            mapper.mapPoll((second as PollResponse).poll)
        }
        25 -> {
            val mapper = first as DomainMapper
            mapper.mapMessage((second as MessageResponse).message, null)
        }
        26 -> {
            val mapper = first as DomainMapper
            (second as MessagesResponse).messages.map { messageDto ->
                mapper.mapMessage(messageDto, null)
            }
        }
        27 -> {
            // This branch gives the same result as kinds 20 and 21.
            val mapper = first as DomainMapper
            mapper.mapMessage((second as MessageResponse).message, null)
        }
        28 -> {
            val mapper = first as DomainMapper
            (second as QueryMembersResponse).members.map { memberDto ->
                mapper.mapMember(memberDto)
            }
        }
        else -> {
            val mapper = first as DomainMapper
            mapper.mapMessage((second as MessageResponse).message, null)
        }
    }

    /** Runs [content] with the composer and changed flags that were passed in. */
    @Suppress("UNCHECKED_CAST")
    private fun renderComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        // A composable lambda compiles to a (Composer, Int) -> Unit function.
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
