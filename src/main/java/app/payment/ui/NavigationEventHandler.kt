/*
 * Turns one event into calls on two callbacks, with kind choosing how. Kinds 0 and 1 translate
 * navigation results into arguments, and the other kinds pass the event itself to both callbacks.
 * first is nullable, yet several branches use it with !!, which throws NullPointerException when
 * it is null; only the else branch checks for null. Every path returns Unit.
 */
package app.payment.ui

import app.navigation.NavigateUpWithSuccess
import app.navigation.NavigateUpWithoutSuccess
import app.navigation.NavigationTarget
import checkout.payment.NavigateToPaymentCheckout
import checkout.payment.NavigateToPaymentSuccess
import checkout.payment.PaymentNavigation
import com.ralravan.consumer.R

/**
 * Forwards each event to [first] and [second]; [kind] selects how the event is routed.
 */
class NavigationEventHandler(
    private val first: Function1<Any?, Any?>?,
    private val second: Function1<Any?, Any?>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1
        when (kind) {
            0 -> {
                val navigation = event as PaymentNavigation
                // Checkout passes the payment link to first, and success passes the payment id to
                // second. Any other PaymentNavigation subtype throws NoWhenBranchMatchedException.
                when (navigation) {
                    is NavigateToPaymentCheckout -> first!!.invoke(navigation.paymentLink)
                    is NavigateToPaymentSuccess -> second.invoke(navigation.paymentId)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val navigation = event as NavigationTarget
                // Success passes the close-job success string resource id to first, then true to
                // second. NavigateUpWithoutSuccess only passes false to second. Any other target
                // throws.
                val equals = navigation == NavigateUpWithSuccess
                if (equals) {
                    val integer: Int = R.string.close_a_job_success
                    first!!.invoke(integer)
                    second.invoke(true)
                } else {
                    if (navigation != NavigateUpWithoutSuccess) throw NoWhenBranchMatchedException()
                    second.invoke(false)
                }
            }
            2 -> {
                first!!.invoke(event)
                second.invoke(event)
            }
            3 -> {
                first!!.invoke(event)
                second.invoke(event)
            }
            else -> {
                // first may be null here and is then skipped, but second still runs.
                first?.invoke(event)
                second.invoke(event)
            }
        }
        return Unit
    }
}
