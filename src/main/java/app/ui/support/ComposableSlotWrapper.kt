/*
 * Applies the restart skip rule before it calls content. When bits 0x6 of changed are clear, the
 * wrapper fills them itself: 0x4 if the first argument changed, 0x2 if it did not. The call is
 * skipped only when the composer is skipping and the masked flags equal 18, that is 0x2 and 0x10
 * set with 0x1 clear.
 */
package app.ui.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

/**
 * Restartable wrapper around composable [content]: kinds 0 and 1 take an item scope,
 * the other kinds take an inner text field lambda, followed by the composer and the changed flags.
 */
class ComposableSlotWrapper(val content: (Any?, Any?, Any?) -> Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0, 1 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0x6) == 0) {
                    changed = changed or if (composer.changed(scope)) 0x4 else 0x2
                }
                // Example: an incoming 0x10 with an unchanged scope becomes 0x12, masks to 18, and
                // skips if the composer allows it. An incoming 0 becomes 0x2, and content runs.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                content.invoke(scope, composer, changed and 0xe)
                return Unit
            }
            else -> {
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0x6) == 0) {
                    // Here the lambda is compared by instance rather than by equality.
                    changed = changed or if (composer.changedInstance(innerTextField)) 0x4 else 0x2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                content.invoke(innerTextField, composer, changed and 0xe)
                return Unit
            }
        }
    }
}
