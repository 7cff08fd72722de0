package app.booking2

import app.jobs5.JobsRepository

class BookingSteps(private val jobsRepository: JobsRepository) {
    private companion object {
        /**
         * Read-only set, so each label appears once; setOf keeps the insertion order.
         */
        val stepLabels = setOf("Select the date", "Ready to Book")
    }
}
