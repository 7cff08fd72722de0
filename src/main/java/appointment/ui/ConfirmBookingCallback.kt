package appointment.ui

import app.booking.event.ConfirmBookingClicked
import chat.smartmessage.BookableServicePaymentRequestMessage

/**
 * Action 4 of the R8-merged `DispatchingCallback`, the one the confirm-booking card's button runs:
 * [receiver] gets the click on [argument]'s payment request as ConfirmBookingClicked (its job, its
 * payment, its type; the request's subtitle and icon name hold the job and payment ids).
 */
public class ConfirmBookingCallback(
    public val id: Int,
    public val receiver: Any?,
    public val argument: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        val request = argument as BookableServicePaymentRequestMessage
        @Suppress("UNCHECKED_CAST")
        (receiver as (Any?) -> Unit).invoke(ConfirmBookingClicked(request.subtitle, request.iconName, request.paymentType))
        return Unit
    }
}
