/*
 * Responds to a text field gaining or losing focus by keeping the editor state in step with the
 * new focus. A repeated notification with unchanged focus does nothing. On a gain in an enabled,
 * editable field, it starts an input session and stores it in the state; otherwise it runs the
 * blur path. After that, a focus gain with an available layout launches a coroutine that uses the
 * viewport requester, and a focus loss resets the selection manager.
 */
package app.dispatch6

import androidx.compose.runtime.State
import focus.FocusStatus
import app.flow2.PaymentFlowContinuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import support.ImeCommandHandler
import viewport.ViewportRequester
import androidx.compose.ui.text.b

class TextFieldFocusHandler(
    val textFieldState: EditorState,
    val enabled: Boolean,
    val readOnly: Boolean,
    val sessionHolder: androidx.compose.ui.text.input.p0_2,
    val keyboardOptions: androidx.compose.ui.text.input.o0_2,
    val inputConfig: androidx.compose.ui.text.input.q_2,
    val editProcessor: androidx.compose.ui.text.input.f0_2,
    val selectionManager: androidx.compose.foundation.text.selection.r1_2,
    val coroutineScope: CoroutineScope,
    val focusRequester: ViewportRequester
) : Function1<FocusStatus, Unit> {
    override fun invoke(p1: FocusStatus) {
        val state = textFieldState
        // Returning early on an unchanged focus keeps duplicate events from starting a second
        // session.
        if (state.hasFocus() == p1.isFocused()) {
            return
        }
        val stateValue = p1.isFocused()
        (state.focusState as State<Any?>).setValue(stateValue)
        if (state.hasFocus() && enabled && !readOnly) {
            val imeS = state.processor
            val valS = state.onValueChange
            val selS = state.onImeAction
            // filled with the session once it has been started
            val textFieldValue = Ref.ObjectRef<Any?>()
            val imeState = ImeCommandHandler(imeS, valS, textFieldValue, 8)
            val k = sessionHolder
            val imeAdapter = k.a
            imeAdapter.e(keyboardOptions, inputConfig, imeState, selS)
            val session = androidx.compose.ui.text.input.w0_2(k, imeAdapter)
            // The new session is stored in the holder, the handler's Ref and the editor state, in
            // that order, before the focused rect is updated.
            k.b.set(session)
            textFieldValue.element = session
            state.inputSession = session
            EditorFocus.updateFocusedRect(state, keyboardOptions, editProcessor)
        } else {
            EditorFocus.onBlur(state)
        }
        if (p1.isFocused()) {
            // With no layout result yet, no coroutine is launched for this focus gain.
            val co = state.layoutResult()
            if (co != null) {
                val coroutineJob =
                    PaymentFlowContinuation(focusRequester, keyboardOptions, state, co, editProcessor, null, 6)
                coroutineScope.launch(block = coroutineJob)
            }
        }
        if (!p1.isFocused()) {
            selectionManager.m(null)
        }
    }
}
