package usecase

/**
 * Checks picked files against the attachment limits. The ViewModel of this version holds it but
 * does not call it yet (its caller, assistant2/ImageAttachmentUploader.kt, belongs to another
 * version), so it has no members.
 */
class ValidateAttachmentsUseCase
