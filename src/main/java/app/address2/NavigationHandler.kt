/*
 * Turns navigation values into calls on two callbacks: onResult to hand a result back and
 * onNavigate to move on with three arguments. kind picks the value type: an Address for 0, an
 * AddTradesNavigation for 1, and a PrileNoAction for any other kind.
 */
package app.address2

import app.addtrades.AddTradesNavigation
import app.addtrades.NavigateToSolmeRex
import app.addtrades.NavigateUp
import app.booking.state.PrileNoAction
import app.booking.state.NavigateToCloseJob
import app.booking.state.NavigateUpWithSuccessState
import app.booking.state.NavigateUpWithoutSuccessState
import com.ralravan.consumer.core.model.address.Address

class NavigationHandler(
    val onResult: Function1<Any?, Unit>,
    val onNavigate: Function3<Any?, Any?, Any?, Any?>,
    val kind: Int
) : Function1<Any?, Unit> {
    /**
     * Defaults kind to 0, the Address case.
     */
    constructor(onResult: Function1<Any?, Unit>, onNavigate: Function3<Any?, Any?, Any?, Any?>) : this(onResult, onNavigate, 0)

    override fun invoke(value: Any?) {
        when (kind) {
            // Passes false as the second argument and the result callback itself as the third, so
            // the destination can report back through it.
            0 -> onNavigate(value as Address, false, onResult)
            // A subtype not listed here throws NoWhenBranchMatchedException rather than being
            // ignored, and the PrileNoAction branch below does the same.
            1 -> when (val nav = value as AddTradesNavigation) {
                is NavigateUp -> onResult(nav.withSuccess)
                is NavigateToSolmeRex -> onNavigate(nav.name, nav.tradeId, nav.jobRequest)
                else -> throw NoWhenBranchMatchedException()
            }
            else -> when (val action = value as PrileNoAction) {
                is NavigateUpWithSuccessState -> onResult(true)
                is NavigateToCloseJob -> onNavigate(action.jobTitle, action.jobId, action.source)
                is NavigateUpWithoutSuccessState -> onResult(false)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
