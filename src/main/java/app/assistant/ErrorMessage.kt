package app.assistant

/** The chat entry of an error the assistant stream reported (Error) under the handler's name. */
typealias ErrorMessage = Error
