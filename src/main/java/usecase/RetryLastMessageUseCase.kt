package usecase

/**
 * Sends the last message again after a timeout. The ViewModel of this version holds it but does not call it yet (its callers, in
 * assistant2/, belong to another version), so it has no members.
 */
class RetryLastMessageUseCase
