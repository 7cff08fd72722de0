/*
 * Writes a ClipData through a suspending call, as a coroutine step with two states. create binds a
 * fresh copy to a completion. invoke casts its two arguments and runs that copy's invokeSuspend
 * with Unit. invokeSuspend then makes the call once. The label field carries the state between the
 * first entry and a resume, and address must be non-null when the body first runs or the !! throws
 * a NullPointerException.
 */
package assistant.ui

import android.content.ClipData

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import app.compat3.w1_2
import app.compat3.x1_2

class ClipboardWriter(
    @JvmField val clipboard: x1_2,
    @JvmField val address: ClipData?,
    continuation: qm0.e_2?,
    @JvmField val variant: Int
) : sm0.i_2(2, continuation), bn0.p_2 {

    @JvmField
    var label: Int = 0

    /**
     * Returns a new instance bound to completion, so its label starts again at 0, and value is
     * ignored. Any variant other than 0 becomes 1 in the copy; for example, variant 3 yields
     * variant 1.
     */
    override fun create(value: Any?, completion: qm0.e_2): qm0.e_2 {
        when (variant) {
            0 -> {
                val address = this.address
                return ClipboardWriter(clipboard, address, completion, 0)
            }
            else -> {
                val address = this.address
                return ClipboardWriter(clipboard, address, completion, 1)
            }
        }
    }

    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val variant = this.variant
        val scope = scopeArg as rp0.c0_2
        val completion = completionArg as qm0.e_2
        return when (variant) {
            0 -> (create(scope, completion) as ClipboardWriter).invokeSuspend(Unit)
            else -> (create(scope, completion) as ClipboardWriter).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                // Starts as COROUTINE_SUSPENDED so the result of the call can be compared with it.
                // A match means the step is parked, and that marker is returned to the caller
                // unchanged.
                var outcome: Any? = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    j8.b_2.m0(result)
                } else {
                    j8.b_2.m0(result)
                    val address = this.address
                    val entry = w1_2(address!!)
                    // Set before the call that may suspend, so a later resume takes the label 1
                    // branch and ends with Unit instead of wrapping and sending the entry again.
                    // Any label other than 0 or 1 throws IllegalStateException.
                    this.label = 1
                    if ((clipboard as p2.e_2).a(entry) == outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }
            else -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    j8.b_2.m0(result)
                } else {
                    j8.b_2.m0(result)
                    val address = this.address
                    val entry = w1_2(address!!)
                    this.label = 1
                    if ((clipboard as p2.e_2).a(entry) == outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }
        }
    }
}
