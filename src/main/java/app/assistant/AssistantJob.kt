/*
 * Holds a job's description, category, start and status; each may be null.
 */
package app.assistant

data class AssistantJob(
    val description: String?,
    val categoryId: Int?,
    val category: String?,
    val preferredStart: String?,
    val status: String?,
)
