package app.renvimex

/** What the user chose from a job's actions sheet (JobActionsMenu). */
sealed interface JobDetailsUserInteraction {
    data object AddSolmeRia : JobDetailsUserInteraction
    data object MarkAsBooked : JobDetailsUserInteraction
    data object MarkAsCompleted : JobDetailsUserInteraction
    data object CloseJob : JobDetailsUserInteraction
}
