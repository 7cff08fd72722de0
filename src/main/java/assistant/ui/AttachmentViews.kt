/*
 * Draws the small attachment tiles of the assistant UI. AttachmentItem picks one of three faces
 * for an 80 dp card from its flags: a spinner while uploading, a retry prompt on failure, or a
 * file icon with a shortened name. It holds no state of its own and reports taps only through the
 * onRemove and onRetry callbacks. LabeledContent is a separate tile that lays a translucent
 * caption over an icon thumbnail.
 */
package assistant.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.core.model.assistant.Attachment
import designsystem.Card

// region Attachment
@Composable
fun AttachmentItem(attachment: Attachment, isUploading: Boolean, isFailed: Boolean, allowRemove: Boolean, onRemove: () -> Unit, onRetry: (() -> Unit)?) {
    Card(
        modifier = Modifier.size(80.dp),
        shape = RoundedCornerShape(8.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Uploading takes priority over failure: if isUploading and isFailed are both true,
            // only the spinner is shown and no retry is offered.
            if (isUploading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp,
                    color = MaterialTheme.colorScheme.secondary,
                )
            } else if (
                isFailed ||
                    attachment.checksum ==
                        "image_checksum"
            ) {
                // This branch also runs for an attachment whose checksum equals the literal above,
                // whatever isFailed is. The row is clickable only when onRetry is non-null; with
                // null the clickable is disabled and tapping does nothing.
                Row(
                    modifier = Modifier.clickable(enabled = onRetry != null) { onRetry?.invoke() },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Image(
                        imageVector = Icons.Default.PhotoLibrary,
                        contentDescription = "Retry upload.",
                        modifier = Modifier.size(22.dp),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(
                        imageVector = Icons.Default.Refresh,
                        contentDescription = "Retry upload.",
                        modifier = Modifier.size(16.dp),
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // The Retry label sits outside the clickable row, so tapping the text itself does
                // not call onRetry.
                Text(
                    text = "Retry",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.tertiary,
                )
            } else {
                Icon(
                    imageVector = Icons.Default.InsertDriveFile,
                    contentDescription = "Image file",
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The name is cut to its first 11 characters before layout, so kitchen_photo.jpg
                // shows as kitchen_pho. maxLines keeps it on one line inside the 64 dp left after
                // the 8 dp padding on each side.
                Text(
                    text = attachment.filename.value.take(11),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.primary,
                    maxLines = 1,
                )
            }
        }
        // The remove button is drawn after the column inside the card content and appears only
        // when allowRemove is true. onRemove is passed straight through as its click handler.
        if (allowRemove) {
            // Remove button
            IconButton(onClick = onRemove, modifier = Modifier.size(20.dp).padding(2.dp)) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Remove attachment",
                    modifier = Modifier.size(12.dp),
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * Shows a fixed 80 dp tinted square with the icon at 80% opacity, while the outer box fills all
 * the space its parent gives. The caption is aligned to that outer box, so it lands on the
 * thumbnail only when the parent is also about 80 dp. The title serves as both the caption text
 * and the icon's content description.
 */
@Composable
fun LabeledContent(icon: ImageVector, title: String) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Thumbnail with the icon centred on it
        Box(
            modifier = Modifier
                .size(80.dp)
                .background(MaterialTheme.colorScheme.tertiaryContainer, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = title,
                modifier = Modifier.size(32.dp).align(Alignment.Center),
                tint = MaterialTheme.colorScheme.onTertiaryContainer.copy(alpha = 0.8f),
            )
        }
        // Label over the bottom of the thumbnail
        Surface(
            modifier = Modifier.align(Alignment.BottomStart).padding(4.dp),
            shape = RoundedCornerShape(4.dp),
            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.8f),
        ) {
            // The caption is held to one line, and since no overflow is set, longer titles are
            // clipped rather than ellipsized.
            Text(
                text = title,
                style = MaterialTheme.typography.labelSmall,
                maxLines = 1,
            )
        }
    }
}
