/*
 * One callback class where kind, fixed at construction, picks how an incoming value is cast,
 * written into the shared state and passed to onChange. Kind 4 only reads the state, expecting the
 * type kind 3 stores, and does nothing while it is null.
 */
package app.address2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.z0_2
import app.profile.event.SaveTradeClicked
import events.TextEntered
import java.time.LocalDate
import w1.s_2
import x1.e_2
import androidx.compose.ui.text.b
import x1.a
import x1.b

class FieldChangeHandler(
    val state: MutableState<Any?>,
    val onChange: Function1<Any?, Unit>,
    val kind: Int
) : Function1<Any?, Unit> {
    /**
     * Same as the primary constructor, with the first two arguments swapped.
     */
    constructor(onChange: Function1<Any?, Unit>, state: MutableState<Any?>, kind: Int) : this(state, onChange, kind)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { val query = value as String; state.value = query; onChange(query) }
            // Only gaining focus acts: the state becomes an empty string and onChange gets null,
            // while losing focus changes nothing.
            1 -> { val focus = value as s_2; if (focus.isFocused) { state.value = ""; onChange(null) } }
            2 -> { onChange(value as LocalDate); state.value = false }
            3 -> { val layoutResult = value as z0_2; state.value = layoutResult; onChange(layoutResult) }
            4 -> {
                val position = value as e_2
                // Reports the character offset under the tapped position once a layout is known.
                (state.value as z0_2?)?.let { layoutResult ->
                    onChange(layoutResult.b.g(position.a))
                }
            }
            // Stores the negation of the incoming flag and reports it, e.g. true stores false and
            // sends SaveTradeClicked(false).
            5 -> { state.value = !(value as Boolean); onChange(SaveTradeClicked(state.value as Boolean)) }
            else -> { onChange(TextEntered(value as String)); state.value = false }
        }
    }
}
