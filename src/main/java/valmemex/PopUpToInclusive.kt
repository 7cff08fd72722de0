package valmemex

import androidx.navigation.PopUpToBuilder
import z7.a

/**
 * Copies the given inclusive flag onto the options each time it is applied.
 */
class PopUpToInclusive(val inclusive: Boolean) : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.a = inclusive
    }
}
