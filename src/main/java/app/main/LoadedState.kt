/*
 * Screen state once loaded: theme mode plus unread message count.
 */
package app.main

import com.ralravan.foundation.core.model.preference.ThemeMode

data class LoadedState(
    val themeMode: ThemeMode,
    val unreadMessageCount: Int,
) : UiState
