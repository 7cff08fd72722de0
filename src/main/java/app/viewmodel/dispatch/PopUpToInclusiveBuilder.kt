/*
 * Sets whether a popUpTo call also removes its target destination.
 */
package app.viewmodel.dispatch

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveBuilder(val inclusive: Boolean): (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = inclusive
    }
}
