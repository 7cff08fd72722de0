package app.state2

/**
 * Where the complete-job screen goes next, consumed once handled: back (saying whether the job was
 * completed), to close the job instead, or to review the trade that did the work.
 */
sealed interface CompleteJobNavigation : ServiceOption {
    data class NavigateUp(val jobCompleted: Boolean) : CompleteJobNavigation

    data class CloseJob(val jobId: String, val tradeId: String?, val cost: String?) : CompleteJobNavigation

    data class ReviewTrade(val tradeId: String) : CompleteJobNavigation
}
