package jobs

import app.jobs5.JobsRepository

// Data holder for repository
class JobsRepositoryHolderA(val jobsRepository: JobsRepository)
