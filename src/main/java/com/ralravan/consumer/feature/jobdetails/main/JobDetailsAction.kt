package com.ralravan.consumer.feature.jobdetails.main

/**
 * Enum class representing the various actions that can be taken
 * on the Job Details screen.
 *
 * @property action The corresponding string representation of the action.
 */
enum class JobDetailsAction(val action: String) {
    /**
     * The action strings are kebab-case, unlike the enum constant names.
     */
    ADD_MORE_TRADES("add-more-trades"),
    CLOSE_JOB("close-job")
}
