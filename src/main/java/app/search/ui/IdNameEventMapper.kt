/*
 * Turns a callback taking an id and a name into one event for onResult: TradeSelectedEvent for
 * kind 0, and ContinueToPaymentThankYou for any other kind.
 */
package app.search.ui

import app.selection.TradeSelectedEvent
import app.thankyou.ContinueToPaymentThankYou

class IdNameEventMapper(
    val kind: Int,
    val onResult: (Any?) -> Any?,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Any Number is accepted and narrowed with toLong, so a Double such as 3.9 becomes
                // 3.
                val id = (p1 as Number).toLong()
                val tradeName = p2 as String
                val event = TradeSelectedEvent(id, tradeName)
                onResult.invoke(event)
                return Unit
            }

            else -> {
                val id = (p1 as Number).toLong()
                val name = p2 as String
                onResult.invoke(ContinueToPaymentThankYou(id, name))
                return Unit
            }
        }
    }
}
