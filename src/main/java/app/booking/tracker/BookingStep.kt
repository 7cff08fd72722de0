/*
 * Models the stages of a booking as a sealed hierarchy: a contacted step, then booked steps split
 * into confirm-booking, booked and completed branches. Each branch fixes its StepType through its
 * superclass constructor. Within a branch, the leaves differ by ConfirmationPaymentType.
 * Card-check and booked leaves are singletons, while confirm payment leaves carry a paymentId and
 * completed payment leaves carry a disputeState. Because every level is sealed, a when over
 * BookingStep or any branch can be exhaustive without an else. Singletons compare by type, and
 * data-class leaves compare by their field.
 */
package app.booking.tracker

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.consumer.feature.jobdetails.main.model.StepType

/**
 * stepType is set once by each branch constructor, so callers can read the coarse stage
 * (CONTACTED, CONFIRM_BOOKING, BOOKED or COMPLETED) without matching on the subclass.
 */
sealed class BookingStep(val stepType: StepType) {
    object ContactedStep : BookingStep(StepType.CONTACTED) {
        /**
         * The only ContactedStep instance is this object, so the type check alone decides
         * equality, and the fixed hash keeps equal values hashing alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContactedStep) return false
            return true
        }

        override fun hashCode(): Int = 575286834

        override fun toString(): String = "Contacted"
    }

    sealed class BookedStep(type: StepType) : BookingStep(type) {
        /**
         * paymentType is kept as a property here, so any confirm step can report it; for example
         * ConfirmBookingHoldFullStep("p1").paymentType is HOLD_FULL while its stepType is
         * CONFIRM_BOOKING.
         */
        sealed class ConfirmBookingStep(val paymentType: ConfirmationPaymentType) :
            BookedStep(StepType.CONFIRM_BOOKING) {
            object ConfirmBookingCardCheckStep : ConfirmBookingStep(ConfirmationPaymentType.CARD_CHECK) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is ConfirmBookingCardCheckStep) return false
                    return true
                }

                override fun hashCode(): Int = 1430462506

                override fun toString(): String = "CardCheck"
            }

            sealed class ConfirmBookingPaymentStep(paymentType: ConfirmationPaymentType) :
                ConfirmBookingStep(paymentType) {
                /**
                 * Each payment leaf declares paymentId in its data-class constructor, so equality
                 * compares both class and id: HoldFull("a") equals HoldFull("a") but not
                 * HoldFull("b") or Upfront("a").
                 */
                abstract val paymentId: String

                data class ConfirmBookingHoldAndChargeUpfrontStep(override val paymentId: String) :
                    ConfirmBookingPaymentStep(
                        ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT
                    ) {
                    /**
                     * The override prints a short name instead of the full nested class name, and
                     * it still includes paymentId.
                     */
                    override fun toString(): String = "HoldAndChargeUpfront(paymentId=$paymentId)"
                }

                data class ConfirmBookingHoldFullStep(override val paymentId: String) :
                    ConfirmBookingPaymentStep(ConfirmationPaymentType.HOLD_FULL) {
                    override fun toString(): String = "HoldFull(paymentId=$paymentId)"
                }

                data class ConfirmBookingUpfrontStep(override val paymentId: String) :
                    ConfirmBookingPaymentStep(ConfirmationPaymentType.UPFRONT) {
                    override fun toString(): String = "Upfront(paymentId=$paymentId)"
                }

            }
        }

        // The payment type is accepted but not kept at this level
        sealed class BookedPaymentStep(paymentType: ConfirmationPaymentType) :
            BookedStep(StepType.BOOKED) {
            object BookedCardCheckStep : BookedPaymentStep(ConfirmationPaymentType.CARD_CHECK) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is BookedCardCheckStep) return false
                    return true
                }

                override fun hashCode(): Int = 841683001

                override fun toString(): String = "CardCheck"
            }

            /**
             * Groups the three non-card-check booked leaves, so a when can match BookedUpfrontStep
             * once rather than each of them.
             */
            sealed class BookedUpfrontStep(paymentType: ConfirmationPaymentType) :
                BookedPaymentStep(paymentType) {
                object BookedPayUpfrontStep : BookedUpfrontStep(ConfirmationPaymentType.UPFRONT) {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is BookedPayUpfrontStep) return false
                        return true
                    }

                    override fun hashCode(): Int = -156812457

                    override fun toString(): String = "Upfront"
                }

                object BookedHoldAndChargeUpfrontStep : BookedUpfrontStep(ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT) {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is BookedHoldAndChargeUpfrontStep) return false
                        return true
                    }

                    override fun hashCode(): Int = -464436967

                    override fun toString(): String = "HoldAndChargeUpfront"
                }

                object BookedHoldFullStep : BookedUpfrontStep(ConfirmationPaymentType.HOLD_FULL) {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is BookedHoldFullStep) return false
                        return true
                    }

                    override fun hashCode(): Int = 1817177637

                    override fun toString(): String = "HoldFull"
                }
            }
        }

        /**
         * Unlike the booked branch, completed steps keep paymentType as a property and add a
         * disputeState that every leaf must supply.
         */
        sealed class CompletedStep(val paymentType: ConfirmationPaymentType) : BookedStep(StepType.COMPLETED) {
            abstract val disputeState: DisputeState

            object CompletedCardCheckStep : CompletedStep(ConfirmationPaymentType.CARD_CHECK) {
                /**
                 * Card-check completion always reports NoDispute; only the payment leaves take a
                 * dispute state from their caller.
                 */
                override val disputeState: DisputeState = NoDispute

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is CompletedCardCheckStep) return false
                    return true
                }

                override fun hashCode(): Int = 1108473038

                override fun toString(): String = "CardCheck"
            }

            sealed class CompletedPaymentStep(paymentType: ConfirmationPaymentType) :
                CompletedStep(paymentType) {
                /**
                 * Because disputeState is the data-class field, two completed upfront steps are
                 * equal only when their dispute states are equal, which for RaisedDispute means
                 * equal wrapped Dispute values.
                 */
                data class CompletedUpfrontStep(override val disputeState: DisputeState) :
                    CompletedPaymentStep(ConfirmationPaymentType.UPFRONT) {
                    override fun toString(): String = "Upfront(disputeState=$disputeState)"
                }

                data class CompletedHoldAndChargeUpfrontStep(override val disputeState: DisputeState) :
                    CompletedPaymentStep(ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT) {
                    override fun toString(): String = "HoldAndChargeUpfront(disputeState=$disputeState)"
                }

                data class CompletedHoldFullStep(override val disputeState: DisputeState) :
                    CompletedPaymentStep(ConfirmationPaymentType.HOLD_FULL) {
                    override fun toString(): String = "HoldFull(disputeState=$disputeState)"
                }
            }
        }
    }
}
