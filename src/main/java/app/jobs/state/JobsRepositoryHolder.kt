/*
 * Wraps the JobsRepository given at construction in a read-only property.
 */
package app.jobs.state

import app.jobs5.JobsRepository

class JobsRepositoryHolder(jobsRepository: JobsRepository) {

    val jobsRepository = jobsRepository
}
