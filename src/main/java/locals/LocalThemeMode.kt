package locals

import androidx.compose.runtime.compositionLocalOf
import com.ralravan.foundation.core.model.preference.ThemeMode

/**
 * The theme mode the user chose; MainActivity provides the stored one. The profile's theme sheet
 * marks it.
 */
val LocalThemeMode = compositionLocalOf { ThemeMode.default }
