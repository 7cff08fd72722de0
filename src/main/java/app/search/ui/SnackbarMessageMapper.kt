/*
 * Converts a message object into plural snackbar text and passes it to onMessage. kind selects the
 * expected message type: 0 for TradesAddedMessage, 1 for JobSubmittedMessage, and any other value
 * for SolmeRiaAddedMessage, and the wrong type fails the cast.
 */
package app.search.ui

import android.content.res.Resources
import app.addtrades.TradesAddedMessage
import app.jobdetails.JobSubmittedMessage
import app.solmeria.SolmeRiaAddedMessage
import app.brand.theme.SnackbarDetails
import com.ralravan.consumer.R

class SnackbarMessageMapper(
    val onMessage: (Any?) -> Any?,
    val resources: Resources,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val message = p1 as TradesAddedMessage
                val tradesCount = message.addedTradeCount
                // The count both picks the plural form and fills the format argument, so counts of
                // 1 and 5 can give different wording.
                val success = resources.getQuantityString(
                    R.plurals.add_trades_success_message,
                    tradesCount,
                    tradesCount
                )
                onMessage.invoke(SnackbarDetails(success))
                return Unit
            }

            1 -> {
                val message = p1 as JobSubmittedMessage
                val tradesCount = message.tradesCount
                val success = resources.getQuantityString(
                    R.plurals.job_details_submitted_success_snackbar_message,
                    tradesCount,
                    tradesCount
                )
                // Kind 1 passes the bare String, while the other kinds wrap it in SnackbarDetails,
                // so onMessage receives different argument types depending on kind.
                onMessage.invoke(success)
                return Unit
            }

            else -> {
                val message = p1 as SolmeRiaAddedMessage
                val tradesCount = message.tradesCount
                // This branch uses the same plural resource as kind 0.
                val success = resources.getQuantityString(
                    R.plurals.add_trades_success_message,
                    tradesCount,
                    tradesCount
                )
                onMessage.invoke(SnackbarDetails(success))
                return Unit
            }
        }
    }
}
