package app.state2

// The complete-job states under the names the view model's files use.

typealias CompleteJob2 = CompleteJobEvent

typealias IdleState = Idle

typealias SubmittingState = Submitting

typealias ProvideCostState = ProvideCost

/** The job is marked complete: the screen's review step for the trade chosen. */
typealias LeaveReviewState = jobcompletionstate.CompleteJobSubmitted

/** The one-off message of the screen (JobCompleted). */
typealias CompleteJobMessage = JobEvent
