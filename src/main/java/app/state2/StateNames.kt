package app.state2

// The complete-job states under the names the view model's files use.

typealias CompleteJob2 = CompleteJobEvent

typealias IdleState = Idle

typealias SubmittingState = Submitting
