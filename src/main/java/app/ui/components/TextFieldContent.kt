/*
 * Supplies a text field's decoration. invoke receives the inner field lambda, the Composer and
 * change flags, and passes pe.a.b the placeholder, the wrapped inner field, interactionSource and
 * a fixed label. It also passes a trailing part built from every text and state value and all four
 * callbacks, plus 12f padding.
 */
package app.ui.components

import androidx.compose.material3.pe
import androidx.compose.material3.zd
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.z0_2

import app.function.l_2
import app.function.p_2
import app.function.q_2

import androidx.compose.runtime.*
import androidx.compose.runtime.T

class TextFieldContent(
    val placeholder: String,
    val interactionSource: d0.j_2,
    val text: String,
    val enabled: Boolean,
    val readOnly: Boolean,
    val isError: Boolean,
    val focused: Boolean,
    val singleLine: Boolean,
    val hasFocus: Boolean,
    val onValueChange: l_2,
    val onFocusChange: l_2,
    val onClear: l_2,
    val onSubmit: l_2,
) : q_2 {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val innerTextField = obj as p_2
        val composer = obj2 as androidx.compose.runtime.Composer
        var changed = obj3 as Int
        // When the caller left bits 1-2 empty, innerTextField is compared by instance: 4 if it
        // changed, 2 if not.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changedInstance(innerTextField)) 4 else 2)
        }
        val composerImpl = composer
        // The second argument is false only when bits 0, 1 and 4 equal 18, that is, innerTextField
        // unchanged and bit 4 set with bit 0 clear.
        if (composerImpl.T(changed and 1, (changed and 0x13) != 18)) {
            val innerField = o1.c_2.d(204863185, zd(innerTextField, 3, 0.toByte()), composerImpl)
            val visualTransformation = z0_2.b
            val label = TextFieldSingletons.label
            val trailingIcon = o1.c_2.d(
                -1300344389,
                TextFieldTrailingIcon(
                    text, placeholder, enabled, readOnly, isError, focused, singleLine, hasFocus,
                    onValueChange, onFocusChange, onClear, onSubmit
                ),
                composerImpl
            )
            val padding = 12f
            // Start, top and end padding only
            val contentPadding = androidx.compose.foundation.layout.c_2.d(padding, padding, padding, 0f)
            pe.a.b(
                placeholder, innerField, visualTransformation, interactionSource, label, trailingIcon, null, null,
                contentPadding, o1.c_2.d(1658683348, fq.f_2(interactionSource, 27), composerImpl), composerImpl,
                100691376
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
