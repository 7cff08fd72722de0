package app.jobs

import app.jobs5.JobsRepository

/**
 * Bundles the JobsRepository that CreateJobCoroutine reads through its dependencies.
 */
class JobsDependencies(val jobsRepository: JobsRepository)
