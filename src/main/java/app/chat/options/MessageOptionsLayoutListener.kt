/*
 * On each layout change of the view it listens to, sets y1 of the dialog's EditReactionsView to an
 * offset from that view's start or end edge. The edge is chosen from the context's layout
 * direction together with the dialog's g().c flag.
 */
package app.chat.options

import android.content.Context
import android.view.View

import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment
import io.getstream.chat.android.ui.feature.messages.list.reactions.edit.internal.EditReactionsView

import app.chat.ui2.isRtl

/**
 * Positions the edit reactions view relative to the laid out view, depending on the layout direction.
 */
class MessageOptionsLayoutListener(
    private val dialogFragment: MessageOptionsDialogFragment,
    private val offset: Int,
    private val context: Context,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        val editReactionsView = dialogFragment.a!!.editReactionsView as EditReactionsView
        // Both offsets are measured from editReactionsView.left: with right 300, left 40, offset
        // 16 and a view left of 20, endOffset is 296 and startOffset is 36.
        val endOffset = right + offset - editReactionsView.left
        val startOffset = left + offset - editReactionsView.left

        val layoutRtl = context.isRtl

        // g().c reverses the context direction, so the result equals layoutRtl XOR g().c; for
        // example, layoutRtl false with c true picks startOffset.
        val isRtlLayout = when {
            dialogFragment.g().c && layoutRtl -> false
            dialogFragment.g().c && !layoutRtl -> true
            layoutRtl -> true
            else -> false
        }

        editReactionsView.y1 = if (isRtlLayout) startOffset else endOffset
        // Requests a fresh layout of editReactionsView once y1 has changed.
        editReactionsView.requestLayout()
    }
}
