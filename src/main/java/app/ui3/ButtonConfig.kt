/*
 * Immutable pairing of an Int label resource with a no-argument click callback.
 */
package app.ui3

data class ButtonConfig(
    val labelRes: Int,
    val onClick: () -> Unit
)
