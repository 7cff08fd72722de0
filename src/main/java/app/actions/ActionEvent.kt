package app.actions

/**
 * A my-jobs action that carries nothing (sign in, post a job): one instance each.
 */
interface ActionEvent : Action
