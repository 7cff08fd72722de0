package jobdetails

/** The job's payment request was chosen in job details (addJobGraph's navigateToPaymentRequest). */
data class PaymentRequestSelected(val paymentId: String) : JobDetailsEvent
