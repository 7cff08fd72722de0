/*
 * Pairs a string resource label with the click action it triggers.
 */
package app.error

import androidx.annotation.StringRes

data class ButtonConfig(
    @StringRes val labelRes: Int,
    val onClick: () -> Unit,
)
