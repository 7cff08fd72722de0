package app.home.state

/** Signed out, the inbox asks to sign in. */
internal val InboxState.isLoggedIn: Boolean get() = ui !is SignedOut

/**
 * Signed in but the chat could not connect: no channel can be listed, so the inbox shows its
 * empty state (the way to search for a trade).
 */
internal val InboxState.isEmpty: Boolean get() = ui is ConnectionError
