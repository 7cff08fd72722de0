/*
 * Copies the stored inclusive flag onto the pop-up-to builder when invoked.
 */
package app.marketing.ui

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveAlt2(val inclusive: Boolean) : (PopUpToBuilder) -> Unit {
    override fun invoke(p1: PopUpToBuilder) {
        p1.inclusive = this.inclusive
    }
}
