// Bridge: j3.q_2 is an R8-merged facade; O(amount, currency, flag, flag) is the app's price
// formatter (in no file of the dump; its two flags unknown), handed on to the app's built one, the
// payment request's PaymentAmount.formatted() (the amount in its currency, "£95.00" for GBP).
// Only the members the built files call.
package j3

import com.ralravan.consumer.core.model.payment.PaymentAmount
import paymentrequest.nav.formatted

object q_2 {
    @JvmStatic
    fun O(amount: Double, currency: String, flag1: Boolean, flag2: Boolean): String =
        PaymentAmount(amount, currency).formatted()
}
