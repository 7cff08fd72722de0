/*
 * Writes two MutableStates from one incoming value, with kind choosing the cast and what the
 * second state gets: an empty string, a value derived from the same input, the edited field, or
 * null.
 */
package app.address2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.f0_2
import androidx.compose.ui.layout.g0_2
import com.ralravan.consumer.feature.pellaro.view.EditField
import app.chat.compose3.u_2
import x1.e_2

class ValueInputHandler(
    val primaryState: MutableState<Any?>,
    val secondaryState: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                primaryState.value = value as String
                secondaryState.value = ""
            }
            1 -> {
                val coords = value as f0_2
                // Both states are computed from the same coords value, so they describe one input.
                primaryState.value = e_2(g0_2.d(coords))
                secondaryState.value = u_2(coords.p())
            }
            2 -> {
                val field = value as EditField
                // The flag is set before the field is stored.
                primaryState.value = true
                secondaryState.value = field
            }
            else -> {
                // Any kind other than 0 to 2 expects an Int and clears the second state to null.
                primaryState.value = value as Int
                secondaryState.value = null
            }
        }
    }
}
