package solmeria.navigation

import z7.w0_2
import z7.a

/**
 * Copies the inclusive flag into a on the received w0_2.
 */
class PopUpToConfig(val inclusive: Boolean) :
    Function1<w0_2, Unit> {
        override fun invoke(p1: w0_2) {
            p1.a = inclusive
        }
    }
