/*
 * Packs six unrelated callbacks into one function object whose invoke branches on mode, using the
 * target and flag fixed at construction plus the argument passed in. Mode 0 inflates and sets up a
 * player view, 1 logs a failed message deletion, 2 swaps a new state into a state flow, 3 filters
 * items against a set, 4 appends one byte to a builder, and any other mode applies bar styles to
 * an activity. Each branch casts target and arg directly, so their types must match the mode.
 */
package app.chat.attachment

import android.content.Context
import android.view.LayoutInflater

import androidx.compose.runtime.s0_2
import androidx.media3.ui.PlayerView

import com.ralravan.consumer.R
import com.ralravan.consumer.main.view.MainActivity

import e.b0_2

import io.getstream.log.Priority

import r5.u0_2

class AttachmentCallbackLambda : (Any?) -> Any? {
    @JvmField val mode: Int
    @JvmField val target: Any
    @JvmField val flag: Boolean

    constructor(target: Any, flag: Boolean, mode: Int) {
        this.mode = mode
        this.target = target
        this.flag = flag
    }

    /**
     * Fixes mode 3, so the target here is the set of excluded keys read by the filter branch.
     */
    constructor(target: Set<*>, flag: Boolean) {
        mode = 3
        this.flag = flag
        this.target = target
    }

    override fun invoke(arg: Any?): Any? {
        val flag = this.flag
        val target = this.target
        when (mode) {
            0 -> {
                // Builds the player view for the given player.
                val player = target as u0_2
                val context = arg as Context
                val view = LayoutInflater.from(context).inflate(R.layout.stream_compose_player_view, null)
                val playerView = view as PlayerView
                playerView.setPlayer(player)
                playerView.setControllerShowTimeoutMs(2000)
                playerView.setControllerAutoShow(false)
                playerView.setControllerHideOnTouch(true)
                playerView.setShowPreviousButton(false)
                playerView.setShowNextButton(false)
                playerView.setShowBuffering(0)
                if (flag) {
                    playerView.i(playerView.h())
                }
                return playerView
            }
            1 -> {
                val owner = target as eg0.j_2
                val error = arg as rk0.a_2
                val logger = owner.l()
                val validator = logger.c
                val priority = Priority.ERROR
                val tag = logger.a
                // Nothing is built or logged unless validator.c returns true for ERROR and this
                // tag, so the string work is skipped otherwise.
                if (validator.c(priority, tag)) {
                    val delegate = logger.b
                    val message = error.a()
                    val cause = u90.c_2.a(error)
                    // The text holds the message, the flag as its Hard value, the cause from
                    // u90.c_2.a, then a note about OfflinePlugin.
                    delegate.a(
                        priority,
                        tag,
                        qy.c_2.n("Could not delete message: ", message, ", Hard: ", ". Cause: ", flag).append(cause)
                            .append(". If you're using OfflinePlugin, the message should be deleted in the database and it will be deleted in the backend when the SDK sync its information.")
                            .toString(),
                        null,
                    )
                }
                return Unit
            }
            2 -> {
                val viewModel = target as gp.a_2
                val ui = arg as cp.e_2
                val stateFlow = viewModel.e
                // Retries until the state is swapped without a concurrent change.
                do {
                    val current = stateFlow.value
                    val state = current as cp.d_2
                } while (!stateFlow.l(current, cp.d_2.a(state, cp.e_2.f(ui, null, null, null, this.flag, 47), null, 2)))
                return Unit
            }
            3 -> {
                val excluded = target as Set<*>
                val item = arg as o90.a_2
                val entry = item as if0.e_2
                // Keeps an entry when e0 is set or flag is true, and d is not excluded; e0 false,
                // flag true, d absent gives true, while d present gives false whatever the other
                // two are.
                return (entry.e0 || flag) && !excluded.contains(entry.d)
            }
            4 -> {
                // Appends one byte, escaping it unless it is an allowed character.
                val builder = target as StringBuilder
                val boxedByte = arg as Byte
                val byteValue: Byte = boxedByte
                // A byte found in nl0.b_2.a or nl0.b_2.e is appended as the character with its
                // code; the rest are escaped, where byte 32 becomes '+' if flag is set and every
                // other byte, a space included when flag is false, goes through nl0.b_2.g.
                if (!nl0.b_2.a.contains(boxedByte) && !nl0.b_2.e.contains(boxedByte)) {
                    if (flag && byteValue.toInt() == 32) {
                        builder.append('+')
                    } else {
                        builder.append(nl0.b_2.g(byteValue))
                    }
                } else {
                    builder.append(byteValue.toInt().toChar())
                }
                return Unit
            }
            else -> {
                val activity = target as MainActivity
                val effectScope = arg as s0_2
                // Status and navigation bar styles come from the same flag, passed with 2 and 3 to
                // ga0.k_2, and both reach e.n_2.a together with the activity in one call.
                val statusBarCheck = ga0.k_2(flag, 2)
                val statusBarStyle = b0_2(0, 0, 0, statusBarCheck, null)
                val navigationBarCheck = ga0.k_2(flag, 3)
                e.n_2.a(activity, statusBarStyle, b0_2(0, 0, 0, navigationBarCheck, null))
                return wu.i_2()
            }
        }
    }
}
