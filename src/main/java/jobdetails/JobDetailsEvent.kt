package jobdetails

/**
 * What the job details screen sends its ViewModel (JobDetailsScreen's onUserInteraction).
 */
interface JobDetailsEvent
