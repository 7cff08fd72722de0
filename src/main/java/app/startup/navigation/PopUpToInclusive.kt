package app.startup.navigation

import androidx.navigation.PopUpToBuilder

/**
 * Sets whether the pop-up-to destination is popped as well.
 */
public class PopUpToInclusive(public val inclusive: Boolean) : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        // When true, the pop-up-to destination itself is also removed from the back stack.
        builder.inclusive = inclusive
    }
}
