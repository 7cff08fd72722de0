/*
 * Lists selectable reasons, each tied to a label string resource; allowCustomInput defaults to
 * false unless an entry sets it.
 */
package com.ralravan.consumer.feature.evmedex.util

import androidx.annotation.StringRes
import com.ralravan.consumer.R

enum class EvmeDexReason(@StringRes val label: Int, val allowCustomInput: Boolean = false) {
    NOT_APPLICABLE(R.string.recommended_job_rejection_reason_not_applicable),
    JOB_COMPLETED(R.string.recommended_job_rejection_reason_job_completed),
    NOT_PRIORITY(R.string.recommended_job_rejection_reason_not_priority),
    DIY_PREFERRED(R.string.recommended_job_rejection_reason_diy_preferred),
    RENT(R.string.recommended_job_rejection_reason_rent),
    /**
     * The only entry that enables custom input, and it reuses a generic other-option label.
     */
    OTHER(R.string.option_other, allowCustomInput = true)
}
