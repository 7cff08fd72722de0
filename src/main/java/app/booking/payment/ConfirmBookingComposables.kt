package app.booking.payment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.booking.compose.ConfirmBookingLambda
import chat.smartmessage.BookableServicePaymentRequestMessage

/**
 * The confirm-booking card of a bookable service's payment request, in compiled form (the composer
 * and the changed flags last): a card whose content is ConfirmBookingLambda's column (title, the
 * payment's description, Confirm booking, which hands [onConfirm] the click), restarted through
 * ConfirmBookingLambda's other kind.
 */
object ConfirmBookingComposables {

    @JvmStatic
    fun ConfirmBookingCard(
        paymentType: BookableServicePaymentRequestMessage, onConfirm: Function1<Nothing?, Unit>, composer: Composer, changed: Int,
    ) {
        val restart = composer.startRestartGroup(-1_372_144_611)
        val content = ConfirmBookingLambda(paymentType, onConfirm)
        val card: @Composable () -> Unit = { Card(Modifier.fillMaxWidth()) { content(currentComposer, 0) } }
        @Suppress("UNCHECKED_CAST")
        (card as (Composer, Int) -> Unit)(restart, 0)
        restart.endRestartGroup()?.updateScope(ConfirmBookingLambda(paymentType, onConfirm, changed))
    }
}
