/*
 * Pairs an attachment's metadata with whether it is currently selected.
 */
package app.media.source2

import app.attachment.AttachmentMetaData

data class AttachmentPickerItemState(val attachmentMetaData: AttachmentMetaData, val isSelected: Boolean)
