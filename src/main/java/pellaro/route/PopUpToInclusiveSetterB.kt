/*
 * Copies the constructor's inclusive value onto the PopUpToBuilder it is invoked with.
 */
package pellaro.route

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveSetterB(
    private val inclusive: Boolean,
) : Function1<PopUpToBuilder, Unit> {
    override operator fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = inclusive
    }
}
