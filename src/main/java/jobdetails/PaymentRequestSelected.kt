package jobdetails

/** Payments part: the job's payment request was chosen in job details (addJobGraph's navigateToPaymentRequest). */
data class PaymentRequestSelected(val paymentId: String) : JobDetailsEvent
