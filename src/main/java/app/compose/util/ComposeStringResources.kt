package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

/**
 * The app's strings read in composition, as the assistant greeting reads them through
 * `StringResources` (the Java `StringResources` of this package holds route helpers and has no
 * context to read strings with).
 */
object ComposeStringResources {
    @Composable
    @ReadOnlyComposable
    fun get(id: Int): String = stringResource(id)

    @Composable
    @ReadOnlyComposable
    fun formatted(id: Int, args: Array<out Any>): String = stringResource(id, *args)
}
