/*
 * Wraps a bound receiver as a no-argument callback and, on each invoke, runs one of three calls on
 * it, chosen by an actionIndex that is fixed at construction; the other constructor arguments go
 * straight to the superclass.
 */
package app.navigation7

import app.signin.navigateToSignIn
import kotlin.jvm.internal.a_2
import z7.k0_2
import z7.a

/**
 * Bound no-argument function reference whose target call is chosen by [actionIndex].
 */
class ReceiverActionFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int, val actionIndex: Int) : a_2(arity, receiver, owner, name, sig, flags), Function0<Unit> {
    override fun invoke() {
        // Indices 0, 1, 3, 4, 5 and 7 all call d() on the receiver, and only 2 and 6 differ; a
        // receiver that is not a k0_2 throws ClassCastException in every branch.
        when (this.actionIndex) {
            0 -> {
                (this.a as k0_2).d()
            }
            1 -> {
                (this.a as k0_2).d()
            }
            2 -> {
                navigateToSignIn(this.a as k0_2)
            }
            3 -> {
                (this.a as k0_2).d()
            }
            4 -> {
                (this.a as k0_2).d()
            }
            5 -> {
                (this.a as k0_2).d()
            }
            6 -> {
                ComposeHelpers.selectBottomNavItem(this.a as k0_2, null)
            }
            7 -> {
                (this.a as k0_2).d()
            }
            else -> {
                // Any index outside 0..7, including negatives, lands here and acts exactly like
                // case 6, passing a null item.
                ComposeHelpers.selectBottomNavItem(this.a as k0_2, null)
            }
        }
    }
}
