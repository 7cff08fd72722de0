/*
 * Builds analytics actions for payment help links as suspend lambdas with a CoroutineScope
 * receiver, so the caller decides where and when to launch them. Each lambda logs one event whose
 * location is chosen from the payment completion type. Nothing is logged until the returned lambda
 * is invoked.
 */
package app.payment4

import analytics.AnalyticsManager
import com.ralravan.consumer.core.model.payment.PaymentCompleteType
import com.ralravan.frontendanalytics.GlobalPaymentRefundsFaq
import com.ralravan.frontendanalytics.GlobalPaymentServiceFeeDetails
import com.ralravan.frontendanalytics.PaymentLinkSourceScreen
import app.analytics.events.GlobalPaymentRefundsFaqEvent
import app.analytics.events.GlobalPaymentServiceFeeDetailsEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Both builders map the completion type to a source screen in the same way.
 */
internal object PaymentLinkAnalyticsJob {

    /** Logs the service fee details event for the screen matching [completeType]. */
    fun serviceFee(
        analyticsManager: AnalyticsManager,
        completeType: PaymentCompleteType
    ): suspend CoroutineScope.() -> Unit = {
        analyticsManager.log(
            GlobalPaymentServiceFeeDetailsEvent(
                extraParams = GlobalPaymentServiceFeeDetails(
                    location = when (completeType) {
                        // CONFIRMATION is logged as PaymentConfirmation and RECEIPT as
                        // PaymentCompletedDetails; the when has no else, so it must cover every
                        // completion type.
                        PaymentCompleteType.CONFIRMATION -> PaymentLinkSourceScreen.PaymentConfirmation
                        PaymentCompleteType.RECEIPT -> PaymentLinkSourceScreen.PaymentCompletedDetails
                    }
                )
            )
        )
    }

    /** Logs the refunds FAQ event for the screen matching [completeType]. */
    fun refundsFaq(
        analyticsManager: AnalyticsManager,
        completeType: PaymentCompleteType
    ): suspend CoroutineScope.() -> Unit = {
        analyticsManager.log(
            GlobalPaymentRefundsFaqEvent(
                extraParams = GlobalPaymentRefundsFaq(
                    location = when (completeType) {
                        // Same mapping as serviceFee, so both events report the same screen for
                        // the same completion type.
                        PaymentCompleteType.CONFIRMATION -> PaymentLinkSourceScreen.PaymentConfirmation
                        PaymentCompleteType.RECEIPT -> PaymentLinkSourceScreen.PaymentCompletedDetails
                    }
                )
            )
        )
    }
}
