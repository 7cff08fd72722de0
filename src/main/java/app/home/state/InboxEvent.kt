package app.home.state

/** Where the inbox asks to go: NavigateToConversation, NavigateToLogin or NavigateToSearch. */
interface InboxEvent
