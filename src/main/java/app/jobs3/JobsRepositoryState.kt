package app.jobs3

import app.jobs5.JobsRepository

/**
 * Module-internal holder that exposes a single JobsRepository through jobsRepository.
 */
internal class JobsRepositoryState(
    val jobsRepository: JobsRepository
)
