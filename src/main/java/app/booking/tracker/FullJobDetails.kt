/*
 * Pairs a JobDetails with a map from Long keys to BookingStep, giving value equality and hashing
 * over both fields.
 */
package app.booking.tracker

import com.ralravan.consumer.core.model.JobDetails

class FullJobDetails(val jobDetails: JobDetails, val renviMexDetails: Map<Long, BookingStep>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FullJobDetails
        if (jobDetails != other.jobDetails) return false
        // Map equality ignores entry order and compares each step by BookingStep's own equals.
        if (renviMexDetails != other.renviMexDetails) return false
        return true
    }

    override fun hashCode(): Int {
        var result = jobDetails.hashCode()
        result = 31 * result + renviMexDetails.hashCode()
        return result
    }

    override fun toString(): String {
        return "FullJobDetails(jobDetails=$jobDetails, renviMexDetails=$renviMexDetails)"
    }
}
