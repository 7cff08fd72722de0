package app.compat3

import android.content.Context
import android.view.PointerIcon
import android.view.View
import androidx.compose.ui.input.pointer.a_2
import androidx.compose.ui.input.pointer.b_2
import androidx.compose.ui.input.pointer.w_2

object PointerIconController {
    /**
     * Update the [view]'s pointer icon to match [pointerIcon].
     *
     * @param view the target [View]
     * @param pointerIcon the [w_2] to update to.
     */
    fun updatePointerIcon(
        view: View,
        pointerIcon: w_2
    ) {
        val context: Context = view.context
        // An a_2 carries its own icon, a b_2 names a system icon type, and any other value uses
        // TYPE_DEFAULT.
        val icon =
            when (pointerIcon) {
                is a_2 -> pointerIcon.b
                is b_2 -> PointerIcon.getSystemIcon(context, pointerIcon.b)
                else -> PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT)
            }
        // The icon is assigned only when it differs, so an unchanged icon causes no update.
        if (view.pointerIcon != icon) {
            view.pointerIcon = icon
        }
    }
}
