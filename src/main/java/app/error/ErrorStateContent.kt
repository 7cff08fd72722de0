package app.error

/** An error a screen shows (ErrorStateNetwork, ErrorStateUnknown), under the name the complete-job screen uses. */
typealias ErrorStateContent = ConversationState
