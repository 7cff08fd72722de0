package app.compose

import androidx.navigation.NavOptionsBuilder

/**
 * Pops the back stack up to the category selection route.
 */
class InclusiveNavOptions(private val inclusive: Boolean) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Pops back to category selection, and inclusive also drops that route.
        builder.popUpTo(CategorySelectionRoute::class, InclusivePopUpOptions(inclusive))
    }
}
