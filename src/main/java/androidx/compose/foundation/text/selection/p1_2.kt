/*
 * Builds up to five nullable n1_2 entries from the manager, tagged 0 to 4, each created only when
 * its manager condition holds, and passes them with the manager's bounds to the object in k when
 * one is set. The work runs inside a context entered through q1.h_2.a_2.a and b, and e restores
 * the previous context on success and on each failure path.
 */
package androidx.compose.foundation.text.selection

import app.compat3.n4_2
import androidx.compose.ui.text.c
import androidx.compose.ui.text.f

class p1_2(
    @JvmField val r: r1_2
) : suspend (rp0.c0_2) -> Unit {
    override suspend fun invoke(scope: rp0.c0_2) {
        val manager = r
        // The id, its name and the value returned by b are kept so that e can restore the earlier
        // state; the two catch blocks and the final call together act as a finally.
        val uniqueId = q1.h_2.a_2.a()
        val name = uniqueId?.e()
        val previousSnapshot = q1.h_2.a_2.b(uniqueId)

        var startOverlay: n1_2? = null
        var endOverlay: n1_2? = null
        try {
            // Entry 0 needs the d1_2.c check on t().b to be false and f not to be h0_2; if either
            // fails, the entry stays null.
            startOverlay = if (!androidx.compose.ui.text.d1_2.c(manager.t().b) &&
                manager.f !is androidx.compose.ui.text.input.h0_2
            ) {
                n1_2(manager, 0)
            } else {
                null
            }
            endOverlay = if (manager.g()) {
                n1_2(manager, 1)
            } else {
                null
            }
            // B runs after entries 0 and 1 are built, so the conditions for entries 2 to 4 are
            // evaluated only after it.
            manager.B()
        } catch (th: Throwable) {
            q1.h_2.a_2.e(uniqueId, previousSnapshot, name)
            throw th
        }

        var cursorOverlay: n1_2? = null
        var quickActionsOverlay: n1_2? = null
        var magnifierOverlay: n1_2? = null
        try {
            cursorOverlay = if (manager.h()) {
                n1_2(manager, 2)
            } else {
                null
            }
            quickActionsOverlay = if (manager.i()) {
                n1_2(manager, 3)
            } else {
                null
            }
            magnifierOverlay = if (manager.f()) {
                n1_2(manager, 4)
            } else {
                null
            }
            // Without k, nothing is handed on and the entries built above are dropped; o() is
            // called only when k is present.
            val toolbar: n4_2? = manager.k
            if (toolbar != null) {
                val bounds = manager.o()
                (toolbar as p2.u0_2).a(
                    bounds, startOverlay, cursorOverlay, endOverlay, quickActionsOverlay, magnifierOverlay
                )
            }
        } catch (th2: Throwable) {
            q1.h_2.a_2.e(uniqueId, previousSnapshot, name)
            throw th2
        }
        // Normal exit restores the saved state, just as both failure paths do.
        q1.h_2.a_2.e(uniqueId, previousSnapshot, name)
    }
}
