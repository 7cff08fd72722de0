/*
 * Public holder that exposes a single JobsRepository through jobsRepository.
 */
package app.jobs3

import app.jobs5.JobsRepository

class JobsRepositoryArgs(
    val jobsRepository: JobsRepository
)
