/*
 * Starts a text input session for an attached modifier node. The service is looked up through the
 * node's composition locals, and the session runs on that service or, when none is provided,
 * directly on the view.
 */
package app.compat3

import androidx.compose.ui.platform.AndroidComposeView
import ktx.Extensions
import locals.LocalMap
import modifier.ModifierNode
import textinput.TextInputNode

/**
 * Defaults to null, which makes runTextInputSession fall back to the view.
 */
val textInputLocal = androidx.compose.runtime.y3_2<TextInputService?> { null }

suspend fun TextInputNode.establishTextInputSession(
    session: suspend Any?.() -> Nothing
): Nothing {
    // A detached node throws IllegalArgumentException before any view or locals lookup.
    if (!(this as ModifierNode).node.isAttached) {
        throw IllegalArgumentException("establishTextInputSession called from an unattached node")
    }
    val view = Extensions.requireView(this)
    val locals = Extensions.requireLayoutNode(this).compositionLocalMap as LocalMap
    val service = androidx.compose.runtime.g0_2.a(locals, textInputLocal) as TextInputService?
    runTextInputSession(view, service, session)
}

suspend fun runTextInputSession(
    view: androidx.compose.ui.node.z1_2,
    service: TextInputService?,
    session: suspend Any?.() -> Nothing
): Nothing {
    if (service != null) {
        service.startSession(view, session)
    } else {
        (view as AndroidComposeView).N(session)
    }
}
