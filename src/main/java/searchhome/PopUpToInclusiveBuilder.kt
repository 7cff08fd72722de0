package searchhome

import z7.w0_2
import z7.a

/**
 * The flag is fixed when this is constructed and applied unchanged on every call.
 */
class PopUpToInclusiveBuilder(private val clearPopUpTo: Boolean) : (w0_2) -> Unit {

    override fun invoke(popUpToBuilder: w0_2) {
        // Whether the popped-up-to destination is removed as well
        popUpToBuilder.a = clearPopUpTo
    }
}
