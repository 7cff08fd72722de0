/*
 * Wraps a Compose State in a zero-argument function that reads the current value on each call and
 * reshapes it according to the variant fixed at construction, giving a list size, a rewrapped
 * packed Long, a float, a positive-value flag or a filtered list.
 */
package app.attachments

import androidx.compose.runtime.State
import x1.a
import x1.b
import z7.a
import z7.b

internal class AttachmentStateProvider(
    private val state: State<*>, private val variant: Int
) : () -> Any {

    /**
     * A value of the wrong type for the variant throws ClassCastException.
     */
    override fun invoke(): Any {
        var packedValue: Long
        when (variant) {
            0 -> {
                return (state.value as List<*>).size
            }

            1 -> {
                // Unpacks the Long field a and returns a fresh x1.e_2 holding the same value.
                packedValue = (state.value as x1.e_2).a
                return x1.e_2(packedValue)
            }

            2 -> {
                val selectionConstant = androidx.compose.foundation.text.selection.p0_2.a
                packedValue = (state.value as x1.e_2).a
                return x1.e_2(packedValue)
            }

            3 -> {
                return (state.value as Number).toFloat()
            }

            4 -> {
                return (state.value as Number).toFloat()
            }

            5 -> {
                return (state.value as Number).toFloat()
            }

            6 -> {
                return (state.value as Number).toFloat()
            }

            7 -> {
                // True only for values strictly above zero, so 0, negatives and NaN all give
                // false.
                return if ((state.value as Number).toFloat() > 0.0f) true else false
            }

            8 -> {
                return if ((state.value as Number).toFloat() > 0.0f) true else false
            }

            9 -> {
                // Keeps only entries whose b.a equals "composable"; an element that is not a
                // NavBackStackEntry throws ClassCastException.
                return (state.value as List<*>)
                    .filter { (it as androidx.navigation.NavBackStackEntry).b.a == "composable" }
            }

            10 -> {
                return (state.value as Number).toFloat()
            }

            else -> {
                // Any variant below 0 or above 10 lands here, with the same positive check as
                // variants 7 and 8.
                return if ((state.value as Number).toFloat() > 0.0f) true else false
            }
        }
    }

}
