package searchhome

import androidx.navigation.PopUpToBuilder

/**
 * The flag is fixed when this is constructed and applied unchanged on every call.
 */
class PopUpToInclusiveBuilder(private val clearPopUpTo: Boolean) : (PopUpToBuilder) -> Unit {

    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        // Whether the popped-up-to destination is removed as well
        popUpToBuilder.inclusive = clearPopUpTo
    }
}
