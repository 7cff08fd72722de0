/*
 * Toggles StateHolder visibility: action 0 shows it, and any other value hides it, resets dialog
 * to ImagesSource and sets both list fields to empty lists.
 */
package app.poll.ui

import chatinput.StateHolder
import app.media.source2.ImagesSource

class ResetAction(
    private val handler: StateHolder,
    private val action: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> handler.setVisible(true)
            else -> {
                handler.setVisible(false)
                handler.dialog = ImagesSource
                handler.onImageRecaptureClicked = emptyList()
                handler.listState = emptyList()
            }
        }
    }
}
