package app.compose.util

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme4.screenHorizontalPadding

/** A section's heading on a profile screen, inset like the section's rows. */
@Composable
fun SectionTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = screenHorizontalPadding()),
        style = MaterialTheme.typography.titleMedium,
    )
}

/** One of the app's strings, read in composition. */
@Composable
@ReadOnlyComposable
fun localizedString(@StringRes id: Int): String = stringResource(id)

/** One of the app's strings, read in composition (as the profile's action buttons name it). */
@Composable
@ReadOnlyComposable
fun stringRes(@StringRes id: Int): String = stringResource(id)
