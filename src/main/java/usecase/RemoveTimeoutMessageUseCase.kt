package usecase

/**
 * Takes the timeout notice out of the chat. The ViewModel of this version holds it but does not call it yet (its callers, in
 * assistant2/, belong to another version), so it has no members.
 */
class RemoveTimeoutMessageUseCase
