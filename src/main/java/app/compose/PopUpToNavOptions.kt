package app.compose

import androidx.navigation.NavOptionsBuilder

/**
 * Pops the back stack up to the category selection route.
 */
class PopUpToNavOptions(private val inclusive: Boolean) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Removes entries above the category selection route, or the route too when inclusive.
        builder.popUpTo(CategorySelectionRoute::class, PopUpToInclusiveOptions(inclusive))
    }
}
