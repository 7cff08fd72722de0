package bubble

import android.content.Context
import androidx.core.content.ContextCompat
import app.chat.ui2.isRtl
import app.compose.util.dp
import com.ralravan.consumer.R
import z40.i_2
import z40.n_2

/**
 * Provides the shapes used by the MessageList items.
 *
 */
public object BubbleShapes {

    /**
     * Returns a new shape in RTL or LTR for the Message item.
     *
     * @param context Context to determine the layout direction.
     * @param radius The bubble corners radius.
     * @param tailRadius The bubble tail radius, if available.
     * @param isMine If the message was sent by the current user.
     * @param hasTail If the message should have or not the tail.
     */
    public fun createBubbleShape(
        context: Context,
        radius: Float,
        tailRadius: Float,
        isMine: Boolean,
        hasTail: Boolean,
    ): n_2 {
        return n_2.a_2()
            .apply {
                c(radius)
                // Without a tail, only the radius is applied.
                if (hasTail) {
                    when {
                        // RTL flips the choice between f and e for the same isMine value,
                        // mirroring the LTR mapping.
                        !context.isRtl && isMine -> f(tailRadius)
                        !context.isRtl && !isMine -> e(tailRadius)
                        context.isRtl && isMine -> e(tailRadius)
                        context.isRtl && !isMine -> f(tailRadius)
                    }
                }
            }
            .a()
    }

    /**
     * Returns a new stroke circular shape.
     *
     * @param context Context used to resolve the colors.
     */
    public fun createBorderedShape(context: Context): i_2 {
        // Uses largeRadius (16dp) with a 1dp whisper-grey stroke and a white tint.
        val shapeDefinition = n_2.a_2()
            .apply { c(largeRadius) }
            .a()

        return i_2(shapeDefinition).apply {
            x(
                strokeWidth,
                ContextCompat.getColor(context, R.color.stream_ui_grey_whisper),
            )
            setTint(ContextCompat.getColor(context, R.color.stream_ui_white))
        }
    }

    /**
     * Declared after the functions, but object initialisation finishes before any call, so
     * largeRadius is set when createBorderedShape runs.
     */
    private val largeRadius = dp(16).toFloat()

    private val mediumRadius = dp(14).toFloat()

    private val strokeWidth = dp(1).toFloat()
}
