package com.ralravan.consumer.core.model

/**
 * Where a job stands, as the API names it. UNKNOWN stands for a status the app does not know.
 */
enum class JobStatus {
    CREATED,
    REQUESTED,
    SCHEDULED,
    BOOKED,
    WORK_FINISHED,
    COMPLETED,
    CANCELLED,
    SCHEDULE_CANCELLED,
    UNKNOWN,
}
