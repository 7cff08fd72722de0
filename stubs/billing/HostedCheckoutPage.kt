package billing

import java.net.HttpURLConnection
import java.net.URI

/**
 * STAND-IN for the payment provider's hosted checkout page (a billing service; README "Stand-ins").
 * The app opens a payment request's payment link on it; when the user leaves the page it answers
 * whether the request was paid. It answers unpaid unless the provider holds the request paid: the
 * backend stand-in's `markPaid(id)` (a test's own call) sets that, and the page reads it from the
 * backend stand-in's `checkout/{paymentId}` (the link's last segment) under `consumer.backend`.
 */
object HostedCheckoutPage {

    /** True when the payment of [paymentLink] (or of [paymentId] when the link names none) was made. */
    fun isPaid(paymentLink: String, paymentId: String): Boolean {
        val id = paymentLink.substringAfterLast('/').ifBlank { paymentId }
        val backend = System.getProperty("consumer.backend")?.trimEnd('/') ?: "http://127.0.0.1:8080"
        return runCatching {
            val connection = URI("$backend/checkout/$id").toURL().openConnection() as HttpURLConnection
            try {
                connection.responseCode == 200 && connection.inputStream.bufferedReader().readText().contains("\"paid\":true")
            } finally {
                connection.disconnect()
            }
        }.getOrDefault(false)
    }
}
