package ao

import app.preferences3.AppStateRepository
import com.ralravan.foundation.core.model.preference.ThemeMode

/**
 * Saves the theme mode the user chose (system, light or dark).
 */
class SetThemeMode(private val appStateRepository: AppStateRepository) {
    suspend operator fun invoke(mode: ThemeMode) {
        appStateRepository.setThemeMode(mode)
    }
}
