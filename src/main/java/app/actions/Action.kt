package app.actions

/**
 * What the user does on the my-jobs screen (a filter tab, a job, a review to leave), handed to the
 * ViewModel's onUserInteraction.
 */
interface Action
