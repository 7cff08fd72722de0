/*
 * Sets the inclusive flag of a popUpTo call to the value given at construction.
 */
package pellaro.route

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveSetterA(
    private val inclusive: Boolean,
) : Function1<PopUpToBuilder, Unit> {
    override operator fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = inclusive
    }
}
