package jobdetails

// Job details' last message per trade, under the names its callers use: MessagesLoaded
// once the trades' last messages are read, ComponentHelpers before that.

interface QuestionnaireViewModel

object ComponentHelpers : QuestionnaireViewModel
