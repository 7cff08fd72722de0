// Bridge: compose-ui 1.7.6 semantics under minified names: w2.q_2 is SemanticsConfiguration (the
// receiver of every semantics block; j(key, value) is set), w2.u_2 is SemanticsModifierKt
// (b: Modifier.semantics), w2.d0_2 is SemanticsPropertiesKt (e: the contentDescription setter).
@file:JvmName("SemanticsMinifiedKt")

package w2

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

typealias q_2 = SemanticsConfiguration

/** SemanticsConfiguration.set(key, value). */
fun <T> SemanticsConfiguration.j(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

object u_2 {
    /** Modifier.semantics(mergeDescendants, properties). */
    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}

object d0_2 {
    /** SemanticsPropertyReceiver.contentDescription = value. */
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }
}
