package app.ui.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable

/** The insets a screen's Scaffold gives its content: material3's default. */
@Composable
fun scaffoldContentWindowInsets(): WindowInsets = ScaffoldDefaults.contentWindowInsets
