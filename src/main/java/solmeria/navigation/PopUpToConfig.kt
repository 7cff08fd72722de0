package solmeria.navigation

import androidx.navigation.PopUpToBuilder

/**
 * Copies the inclusive flag into a on the received PopUpToBuilder.
 */
class PopUpToConfig(val inclusive: Boolean) :
    Function1<PopUpToBuilder, Unit> {
        override fun invoke(p1: PopUpToBuilder) {
            p1.inclusive = inclusive
        }
    }
