package jobdetails

// The last-message-per-trade part of job details, under the names its callers use: MessagesLoaded
// once the trades' last messages are read, ComponentHelpers before that.

interface QuestionnaireViewModel

object ComponentHelpers : QuestionnaireViewModel
