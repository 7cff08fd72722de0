/*
 * A two-argument lambda that calls m2_2.b again with the captured a, b and d, taking the composer
 * from p1 and ignoring p2.
 */
package androidx.compose.ui.layout

import kotlin.jvm.internal.Lambda
import app.profile.state.Modifier
import androidx.compose.runtime.*

class j2_2(
    @JvmField val a: Modifier,
    @JvmField val b: (Any?, Any?) -> Unit,
    @JvmField val c: Int,
    @JvmField val d: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as androidx.compose.runtime.Composer
        // The low bit is forced on before h2_2.B, so for example c = 6 becomes 7.
        val changed = androidx.compose.runtime.h2_2.B(c or 1)
        val default = d
        m2_2.b(a, b, composer, changed, default)
    }
}
