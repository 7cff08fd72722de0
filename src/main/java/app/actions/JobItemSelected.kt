/*
 * Action that carries only a job id as a string.
 */
package app.actions

data class JobItemSelected(val jobId: String) : Action
