package navresult

import androidx.navigation.NavController

/**
 * Hands a result to the previous back stack entry under [key] (its saved state, where the screen
 * that opened this one reads it) and goes back to it.
 */
fun <T> NavController.setPreviousEntryResult(result: T, key: String) {
    previousBackStackEntry?.savedStateHandle?.set(key, result)
    popBackStack()
}
