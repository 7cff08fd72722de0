package profile

import app.ui.events.UiEvent
import com.ralravan.foundation.core.model.preference.ThemeMode

/**
 * The profile tab's actions that `app.ui.events` does not hold (sign-in, sign-out
 * and the own profile are its LoginClicked, SignOutClicked and ConsumerProfileClicked).
 */
sealed interface ProfileUserInteraction : UiEvent {
    /** A theme mode picked in the theme setting. */
    data class ThemeModeSelected(val mode: ThemeMode) : ProfileUserInteraction
}
