/*
 * Sets whether the popUpTo target itself is also removed from the back stack.
 */
package app.jobdescription.navigation

import androidx.navigation.PopUpToBuilder

class PopUpToInclusive(val inclusive: Boolean) : Function1<PopUpToBuilder, Unit> {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = inclusive
    }
}
