/*
 * Bundles the colours, shapes and text styles for a file attachment item into one immutable value.
 */
package attachment.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import attachment.style.ContentTypeIcon

/**
 * downloadIconStyle reuses the ContentTypeIcon style type.
 */
data class FileAttachmentTheme(val background: Color, val itemShape: Shape, val imageThumbnail: Shape, val downloadIconStyle: ContentTypeIcon, val fileNameTextStyle: TextStyle, val fileMetadataTextStyle: TextStyle) {
  companion object {
  }
}
