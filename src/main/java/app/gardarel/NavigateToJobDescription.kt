package app.gardarel

import com.ralravan.consumer.core.model.search.JobDescriptionParams

/**
 * A navigation event to the Job Description screen.
 */
data class NavigateToJobDescription(val params: JobDescriptionParams) : NavigationEvent
