package usecase

/**
 * Replaces the assistant's session (the screen's local changes). AssistantViewModel holds it but
 * does not call it, so it has no members.
 */
class UpdateAssistantSessionUseCase
