package usecase

/**
 * Checks picked files against the attachment limits. AssistantViewModel holds it but does not
 * call it, so it has no members.
 */
class ValidateAttachmentsUseCase
