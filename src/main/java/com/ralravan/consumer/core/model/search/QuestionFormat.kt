/*
 * Enumerates question formats and resolves exact names to them.
 */
package com.ralravan.consumer.core.model.search

enum class QuestionFormat {
    SINGLE_SELECT,
    SINGLE_SELECT_VISUAL,
    MULTI_SELECT,
    MULTI_SELECT_VISUAL,
    TEXT,
    JOB_DESCRIPTION,
    PHOTO_UPLOAD,
    JOB_PREFERRED_STARTS,
    UNKNOWN,
    ;

    companion object {
        /**
         * Case-sensitive match, so any unmatched string yields UNKNOWN.
         */
        fun fromName(status: String) = QuestionFormat.entries.firstOrNull { it.name == status } ?: UNKNOWN
    }
}
