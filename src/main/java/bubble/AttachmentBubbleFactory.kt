/*
 * Builds the background drawable for attachment message bubbles. The shape comes from BubbleShapes
 * with a 16dp corner radius and a tail radius of 0. Own and incoming messages get the same
 * configuration calls, fed from different fields of the b_2 style. The tint depends on whether any
 * attachment has a link preview, and otherwise falls back to a colour resource.
 */
package bubble

import android.content.Context
import android.graphics.Paint
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.compose.util.dp
import app.compose.util.shouldShowTail
import chat.hasLinkPreview
import com.ralravan.consumer.R
import compose.lambda.MessageListItem
import io.getstream.chat.android.ui.feature.messages.list.b_2
import z40.i_2

public open class AttachmentBubbleFactory(
    private val style: b_2,
) : AttachmentDrawableFactory {

    override fun createBubbleDrawable(context: Context, item: MessageListItem.MessageItem): i_2 {
        val isMine = item.isMine
        // The tail side is settled inside createBubbleShape from isMine and the layout direction.
        val hasTail = item.shouldShowTail()
        val shapeDefinition = BubbleShapes.createBubbleShape(
            context = context,
            radius = cornerRadius,
            tailRadius = 0f,
            isMine = isMine,
            hasTail = hasTail,
        )

        return i_2(shapeDefinition).apply {
            // A single attachment with a link preview is enough to switch the tint to the
            // link-preview colour (e or f), whatever a or b hold.
            val hasLinkPreview = item.message.attachments.any { it.hasLinkPreview() }
            if (isMine) {
                t(Paint.Style.FILL_AND_STROKE)
                z(style.G)
                A(style.H)
                setTint(
                    if (hasLinkPreview) {
                        style.e
                    } else {
                        // Example: own message, no link preview, style.a null, so the tint is
                        // stream_ui_grey_gainsboro resolved for this context.
                        style.a ?: ContextCompat.getColor(context, outgoingColor)
                    },
                )
            } else {
                t(Paint.Style.FILL_AND_STROKE)
                z(style.I)
                A(style.J)
                setTint(
                    if (hasLinkPreview) {
                        style.f
                    } else {
                        // Incoming fallback: with no link preview and a null b, the tint is
                        // stream_ui_white.
                        style.b ?: ContextCompat.getColor(
                            context,
                            incomingColor,
                        )
                    },
                )
            }
        }
    }

    private companion object {
        /**
         * Holds a resource id, not a colour value; it is resolved with ContextCompat.getColor when
         * the drawable is built.
         */
        @ColorRes
        private val outgoingColor: Int = R.color.stream_ui_grey_gainsboro

        @ColorRes
        private val incomingColor: Int = R.color.stream_ui_white

        private val strokeWidth = dp(2).toFloat()

        /**
         * Worked out once, when the companion is initialised, and shared by every factory
         * instance.
         */
        private val cornerRadius = dp(16).toFloat()
    }
}
