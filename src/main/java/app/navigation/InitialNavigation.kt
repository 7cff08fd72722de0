package app.navigation

import app.ui.compose.Navigation

/** The navigation holder a screen state starts with: no pending navigation. */
fun initialNavigation(): Navigation = Navigation(emptySet())
