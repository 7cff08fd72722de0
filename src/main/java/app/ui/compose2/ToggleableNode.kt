/*
 * Node that forwards its constructor arguments to d0_2, with null between isFocusable and role,
 * and keeps checked as a mutable flag.
 */
package app.ui.compose2

import androidx.compose.foundation.d0_2
import androidx.compose.foundation.g1_2
import app.channel.StateHolder
import w2.a0_2
import w2.l_2
import w2.q_2

/**
 * V0 reads checked at call time.
 */
internal class ToggleableNode(
    var checked: Boolean,
    interactionSource: StateHolder,
    indication: g1_2,
    enabled: Boolean,
    isFocusable:  Boolean,
    role:  l_2?,
    onClick:  Function0
) : d0_2(
    interactionSource,
    indication,
    enabled,
    isFocusable,
    null,
    role,
    onClick
) {
    // Publishes the checked state as a semantics property.
    override fun  q_2.V0() {
        a0_2.I.a(this, checked)
    }
}
