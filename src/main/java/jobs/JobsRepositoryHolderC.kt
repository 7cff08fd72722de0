/*
 * Holds a JobsRepository given at construction, exposed as jobsRepository.
 */
package jobs

import app.jobs5.JobsRepository

class JobsRepositoryHolderC(val jobsRepository: JobsRepository)
