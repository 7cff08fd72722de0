package usecase

/**
 * Starts the assistant chat over. The ViewModel of this version holds it but does not call it yet (its callers, in
 * assistant2/, belong to another version), so it has no members.
 */
class ResetAssistantSessionUseCase
