package valmemex

import z7.w0_2
import z7.a

/**
 * Copies the given inclusive flag onto the options each time it is applied.
 */
class PopUpToInclusive(val inclusive: Boolean) : (w0_2) -> Unit {
    override fun invoke(popUpTo: w0_2) {
        popUpTo.a = inclusive
    }
}
