package app.ui.prompt

/**
 * A signed-out prompt's state: [onSideEffect] runs when its Login is tapped.
 */
class LoggedOutPromptState(val onSideEffect: () -> Unit)
