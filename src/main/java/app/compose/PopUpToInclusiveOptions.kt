package app.compose

import androidx.navigation.PopUpToBuilder

/**
 * Sets whether the destination popped up to is removed as well.
 */
class PopUpToInclusiveOptions(private val inclusive: Boolean) : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        // When true, the destination popped up to is removed as well.
        builder.inclusive = inclusive
    }
}
