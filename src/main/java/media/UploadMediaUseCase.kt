package media

/**
 * Uploads the assistant's image attachments to the media service. The upload itself
 * (assistant2/UploadAttachment.kt, on a media repository of another version) is not in the build
 * yet; the ViewModel only holds this use case, so it has no members until that file comes in.
 */
class UploadMediaUseCase
