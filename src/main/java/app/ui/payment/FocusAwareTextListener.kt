/*
 * Provides focus and text-change callbacks as function-typed classes for text field parameters.
 * The focus listener reports text only when focus leaves a field that had it, using a shared
 * Boolean state as memory. The value listener always stores the new field value but forwards the
 * text only when it changed.
 */
package app.ui.payment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import app.events.FocusTextEvent

class FocusAwareTextListener(
    private val onValueChange: (FocusTextEvent) -> Unit,
    private val text: String,
    private val isFocusedState: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(newState: FocusState) {
        if (newState.hasFocus) {
            isFocusedState.value = true
        } else if (isFocusedState.value) {
            onValueChange(FocusTextEvent(text))
            isFocusedState.value = false
        }
    }
}

class TextValueChangeListener(
    private val text: String,
    private val onValueChange: (String) -> Unit,
    private val valueState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        valueState.value = newValue
        // Only report the text when it differs from the current one.
        if (text != newValue.text) {
            onValueChange(newValue.text)
        }
    }
}
