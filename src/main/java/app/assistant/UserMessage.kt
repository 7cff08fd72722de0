package app.assistant

/** The user's chat entry (User) under the name the chat repository uses. */
typealias UserMessage = User
