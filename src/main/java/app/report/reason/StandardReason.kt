/*
 * A report reason identified only by its id, with no extra details.
 */
package app.report.reason

data class StandardReason(
    override val reasonId: String,
): ReportReason
