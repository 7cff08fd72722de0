/*
 * Offers three mutually exclusive filter values: active, completed and archived jobs.
 */
package com.ralravan.consumer.core.model.job

enum class JobFilter {
    ACTIVE,
    COMPLETED,
    ARCHIVED
}
