/*
 * Builds composable slot lambdas for a chat message options menu and for image drawing. The header
 * slot shows ReactionOptions only when the theme's areReactionOptionsVisible flag is set and
 * ownCapabilities contains "send-reaction"; otherwise it draws nothing. A picked reaction goes to
 * onMessageAction as React(reaction, message), and the more button calls onShowMore. The image
 * slot writes the box's measured constraints into sizeResolver.constraints before it builds a
 * RealImageContentScope and runs content, so the resolver already holds the size when the content
 * is drawn.
 */
package app.chat.compose5

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.chat.reactions.ReactionIcon
import app.chat.reactions.ReactionOptions
import app.chat.theme.LocalReactionOptionsTheme
import app.image.ImagePainter
import app.image.ImageSizeResolver
import app.image.RealImageContentScope
import com.ralravan.consumer.R
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction

// Header of the message options menu: the reaction picker, shown only when the user may send reactions.
fun messageOptionsHeader(
    ownCapabilities: Set<String>,
    message: Message,
    messageOptions: List<MessageOptionItemState>,
    onMessageAction: (MessageAction) -> Unit,
    onShowMore: () -> Unit,
    reactionTypes: Map<String, ReactionIcon>,
): @Composable ColumnScope.() -> Unit = {
    val canLeaveReaction = ownCapabilities.contains("send-reaction")
    if (LocalReactionOptionsTheme.current.areReactionOptionsVisible && canLeaveReaction) {
        // The selection callback is remembered with onMessageAction and message as keys, so a new
        // lambda is made only when one of them changes; the padding keeps 16dp at the sides, 20dp
        // above and 8dp below.
        ReactionOptions(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 8.dp),
            ownReactions = message.ownReactions,
            onReactionOptionSelected = remember(onMessageAction, message) {
                { reaction: Reaction -> onMessageAction(React(reaction, message)) }
            },
            onShowMoreReactionsSelected = onShowMore,
            reactionTypes = reactionTypes,
            showMoreReactionsIcon = R.drawable.stream_compose_ic_more,
        )
    }
}

// Passes the measured constraints to the size resolver, then draws the image content.
fun imageContent(
    sizeResolver: ImageSizeResolver,
    content: @Composable RealImageContentScope.() -> Unit,
    painter: ImagePainter,
    contentDescription: String?,
    alignment: Alignment,
    contentScale: ContentScale,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    sizeResolver.constraints.value = constraints
    RealImageContentScope(this, painter, contentDescription, alignment, contentScale, 1.0f, null, true).content()
}
