/*
 * Callback that copies the constructor's inclusive flag onto a pop-up-to builder.
 */
package app.startoptions

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveAction(private val inclusive: Boolean) : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = inclusive
    }
}
