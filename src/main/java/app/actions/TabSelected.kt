/*
 * Action carrying a JobFilter; being a data class gives value equality.
 */
package app.actions

import com.ralravan.consumer.core.model.job.JobFilter

data class TabSelected(val filter: JobFilter) : Action
