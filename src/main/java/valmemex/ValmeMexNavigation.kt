package valmemex

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Opens the saved trades list (the search home's "See all saved trades").
 */
fun NavController.navigateToValmeMex(navOptions: NavOptions? = null) {
    navigate(ValmeMexScreenRoute, navOptions)
}
