// Bridge: j3.q_2 is an R8-merged facade; O(amount, currency, flag, flag) is the app's price
// formatter, handed on to the payment request's PaymentAmount.formatted() (the amount in its
// currency, "£95.00" for GBP); the two flags are not read. Only the members the app calls.
package j3

import com.ralravan.consumer.core.model.payment.PaymentAmount
import paymentrequest.nav.formatted

object q_2 {
    @JvmStatic
    fun O(amount: Double, currency: String, flag1: Boolean, flag2: Boolean): String =
        PaymentAmount(amount, currency).formatted()
}
