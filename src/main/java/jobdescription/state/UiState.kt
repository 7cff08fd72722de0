package jobdescription.state

/**
 * What the job description screen shows (Idle, Submitting), each with the description message
 * typed so far.
 */
interface UiState {
    val message: String
}
