/*
 * Common contract for report reasons, each exposing only a reason identifier.
 */
package app.report.reason

interface ReportReason {
    val reasonId: String
}
