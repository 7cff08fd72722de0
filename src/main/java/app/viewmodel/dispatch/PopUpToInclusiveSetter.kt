/*
 * Copies its stored inclusive flag onto the PopUpToBuilder it is given.
 */
package app.viewmodel.dispatch

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveSetter(val inclusive: Boolean): (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = inclusive
    }
}
