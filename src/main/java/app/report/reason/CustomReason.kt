/*
 * A report reason that carries free-text additional information alongside its identifier.
 */
package app.report.reason

data class CustomReason(
    override val reasonId: String,
    val additionalInfo: String,
): ReportReason
