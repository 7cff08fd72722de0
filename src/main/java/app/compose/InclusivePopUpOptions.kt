package app.compose

import androidx.navigation.PopUpToBuilder

/**
 * Sets whether the destination popped up to is removed as well.
 */
class InclusivePopUpOptions(private val inclusive: Boolean) : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        // When true, the target destination itself is popped too.
        builder.inclusive = inclusive
    }
}
