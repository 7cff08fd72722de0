package com.ralravan.consumer.core.model.userreviewmetric

/**
 * The user actions counted towards asking for a review; each is stored under its name.
 */
enum class UserQuaveTra {
    JOB_SUBMITTED,
}
