/*
 * Sets a PopUpToBuilder's inclusive flag to the value given at construction.
 */
package valmemex

import androidx.navigation.PopUpToBuilder

class PopUpToInclusive(val inclusive: Boolean) : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = inclusive
    }
}
