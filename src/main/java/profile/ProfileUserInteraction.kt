package profile

import com.ralravan.foundation.core.model.preference.ThemeMode

/**
 * What the user does on the profile tab that the account view model handles.
 */
sealed interface ProfileUserInteraction {
    /** The signed-out header's sign-in button. */
    data object LoginOrSignUp : ProfileUserInteraction

    /** The signed-in user's sign-out button. */
    data object SignOut : ProfileUserInteraction

    /** A theme mode picked in the theme setting. */
    data class ThemeModeSelected(val mode: ThemeMode) : ProfileUserInteraction
}
