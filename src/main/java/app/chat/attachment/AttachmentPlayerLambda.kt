/*
 * Bundles two callbacks that share a context, a result callback, a done callback and one mutable
 * state, told apart by which constructor built them. Mode 0 builds a player from ExoPlayer.a_2
 * with the context, adds a listener made from both callbacks, stores the player in the state and
 * returns an object built from the scope and state. Mode 1, given true, turns the Uri held in the
 * state into a one-item image attachment list, sends it to onResult, then calls onDone.
 */
package app.chat.attachment

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

import com.ralravan.consumer.core.model.assistant.Attachment

class AttachmentPlayerLambda : (Any?) -> Any? {
    @JvmField val mode: Int
    @JvmField val context: Context
    @JvmField val onResult: (Any?) -> Unit
    @JvmField val onDone: () -> Unit
    @JvmField val state: MutableState<Any?>

    constructor(context: Context, onResult: (Any?) -> Unit, onDone: () -> Unit, state: MutableState<Any?>) {
        mode = 0
        this.context = context
        this.onResult = onResult
        this.onDone = onDone
        this.state = state
    }

    /**
     * Takes the same fields as the first constructor in a different order; only that order selects
     * mode 1.
     */
    constructor(state: MutableState<Any?>, onResult: (Any?) -> Unit, context: Context, onDone: () -> Unit) {
        mode = 1
        this.state = state
        this.onResult = onResult
        this.context = context
        this.onDone = onDone
    }

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // Creates the player on resume and keeps it in the state holder.
                val scope = arg as k5.g_2
                val player = ExoPlayer.a_2(context).a()
                val listener = q_2(onResult, onDone)
                player.m.a(listener)
                state.value = player
                return p_2(scope, state)
            }
            else -> {
                // A false argument or a null Uri ends the call with no callback; a null argument
                // throws at the cast.
                if (arg as Boolean) {
                    val uri = state.value as Uri?
                    if (uri != null) {
                        val type = Attachment.Type.IMAGE
                        val contentResolver: ContentResolver = context.contentResolver
                        // getType returns null for a type it cannot tell, and that null goes into
                        // the attachment as is.
                        val mimeType = contentResolver.getType(uri)
                        val attachments = listOf(
                            Attachment(
                                uri = uri,
                                type = type,
                                mimeType = mimeType,
                            ),
                        )
                        onResult.invoke(attachments)
                        onDone.invoke()
                    }
                }
                return Unit
            }
        }
    }
}
