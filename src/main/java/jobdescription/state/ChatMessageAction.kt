package jobdescription.state

/**
 * A navigation the job description screen hands to its host (to the job details review, the
 * search filter or the login screen); removed from the state's navigation once handled.
 */
interface ChatMessageAction
