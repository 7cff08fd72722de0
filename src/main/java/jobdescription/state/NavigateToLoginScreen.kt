/*
 * A chat action for going to login that carries a message string.
 */
package jobdescription.state

data class NavigateToLoginScreen(val message: String) : ChatMessageAction
