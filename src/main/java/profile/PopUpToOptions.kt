/*
 * Builds a popUpTo configuration lambda that sets only whether the target destination is popped
 * too.
 */
package profile

import androidx.navigation.PopUpToBuilder

internal fun PopUpToOptions(inclusive: Boolean): PopUpToBuilder.() -> Unit = { this.inclusive = inclusive }
