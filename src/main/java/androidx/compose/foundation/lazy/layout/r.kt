/*
 * Implements h_2 so that a() passes b's current element, cast to m_2.a_2, together with c to a.S0.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.layout.h_2
import kotlin.jvm.internal.Ref

class r(
    val a: p_2,
    val b: Ref.ObjectRef<*>,
    val c: Int
) : h_2 {

    override fun a(): Boolean {
        val current = b.element as m_2.a_2
        val s = p_2.s
        return a.S0(current, c)
    }
}
