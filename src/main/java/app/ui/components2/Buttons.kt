/*
 * Draws primary, secondary and tertiary label buttons from flat argument lists that end in a
 * composer, a changed value and a default mask. Each entry point builds a composable lambda from
 * material3's Button, OutlinedButton or TextButton. It resolves modifier, enabled and loading
 * through the mask helpers below, then runs the lambda with the given composer.
 */
package app.ui.components2

import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The design system's label buttons in compiled form (the composer, the changed flags and the
 * $default mask last): primary filled, secondary outlined, tertiary as text. A mask bit set leaves
 * its argument to the default: the modifier none, enabled, not loading. While loading the spinner
 * stands for the label.
 */
object Buttons {

    @JvmStatic
    fun PrimaryButton(
        label: String, modifier: Modifier?, enabled: Boolean, isLoading: Boolean, colors: Any?, onClick: () -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val button: @Composable () -> Unit = {
            Button(onClick, modifierOf(modifier, mask), enabledOf(enabled, mask, 2)) { Label(label, loadingOf(isLoading, mask, 3)) }
        }
        compose(button, composer)
    }

    @JvmStatic
    fun SecondaryButton(
        label: String, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean, isLoading: Boolean,
        colors: Any?, shape: Any?, onClick: () -> Unit, composer: Composer, changed: Int, mask: Int,
    ) {
        val button: @Composable () -> Unit = {
            OutlinedButton(onClick, modifierOf(modifier, mask), enabledOf(enabled, mask, 4)) { Label(label, loadingOf(isLoading, mask, 5)) }
        }
        compose(button, composer)
    }

    @JvmStatic
    fun TertiaryButton(
        label: String, modifier: Modifier?, enabled: Boolean, isLoading: Boolean, colors: Any?, shape: Any?,
        onClick: () -> Unit, composer: Composer, changed: Int, mask: Int,
    ) {
        val button: @Composable () -> Unit = {
            TextButton(onClick, modifierOf(modifier, mask), enabledOf(enabled, mask, 2)) { Label(label, loadingOf(isLoading, mask, 3)) }
        }
        compose(button, composer)
    }

    /**
     * Bit value 2 of the mask means the modifier was left to its default; that, or a null
     * modifier, yields the empty Modifier.
     */
    private fun modifierOf(modifier: Modifier?, mask: Int): Modifier = if (mask and 2 == 0 && modifier != null) modifier else Modifier

    /**
     * A set bit forces true, the default; e.g. Primary passes bit 2, so mask 4 enables the button
     * even when enabled is false.
     */
    private fun enabledOf(enabled: Boolean, mask: Int, bit: Int): Boolean = mask and (1 shl bit) != 0 || enabled

    /**
     * A set bit forces false, the default; e.g. Secondary uses bit 5, so mask 32 hides the spinner
     * whatever isLoading says.
     */
    private fun loadingOf(isLoading: Boolean, mask: Int, bit: Int): Boolean = mask and (1 shl bit) == 0 && isLoading

    /**
     * Calls the lambda in its two-argument form with the caller's composer and 0 as its changed
     * value.
     */
    private fun compose(button: @Composable () -> Unit, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun Label(label: String, isLoading: Boolean) {
    if (isLoading) CircularProgressIndicator() else Text(label)
}
