package app.payment.ui2

/**
 * Tombstone title and body text.
 */
data class PaymentTombstoneDetails(
    val title: String,
    val body: String
)
