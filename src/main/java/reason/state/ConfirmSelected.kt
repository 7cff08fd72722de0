/*
 * Form event carrying the report reason the user confirmed.
 */
package reason.state

import app.report.reason.ReportReason

internal data class ConfirmSelected(val selectedReason: ReportReason) : ReviewFormEvent
