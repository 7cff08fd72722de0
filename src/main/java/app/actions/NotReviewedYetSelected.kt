/*
 * Action that carries a whole JobItem rather than just its id.
 */
package app.actions

import com.ralravan.consumer.core.model.JobItem

data class NotReviewedYetSelected( val jobItem: JobItem) : Action
