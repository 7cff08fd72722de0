/*
 * Five plain constants with no fields, so each value is its name alone.
 */
package com.ralravan.consumer.core.model.trade

enum class CancellationReason {
	GUARANTEE_PAYOUT,
	COLD_CALLING,
	FALSIFIED_FEEDBACK,
	UNRESOLVED_COMPLAINT,
	FAILED_VETTING
}
