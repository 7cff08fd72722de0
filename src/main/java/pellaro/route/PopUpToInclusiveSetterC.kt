/*
 * Applies the stored inclusive value to a popUpTo builder when invoked.
 */
package pellaro.route

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveSetterC(
    private val inclusive: Boolean,
) : Function1<PopUpToBuilder, Unit> {
    override operator fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = inclusive
    }
}
