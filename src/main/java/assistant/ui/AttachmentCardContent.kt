/*
 * Renders the preview card for one assistant attachment, plus its upload-state overlays and an
 * optional remove button. The class holds the attachment, the two upload flags and the callbacks,
 * and its composable invoke draws all layers inside one Box. Box draws its children in declaration
 * order, so the type preview is at the bottom, then the uploading overlay, then the failed
 * overlay, and the remove button is on top. Nothing stops uploading and failed from both being
 * true. In that case both 60% black layers stack, and the combined darkening is 1 − 0.4 × 0.4 =
 * 0.84.
 */
package assistant.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.common.FileUtils
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.assistant.Attachment
import com.ralravan.consumer.core.ui.component.image.NetworkImage
import icons.AppIcons

// Content of the card that shows a single assistant attachment.
class AttachmentCardContent(
    val attachment: Attachment,
    val uploading: Boolean,
    val failed: Boolean,
    val onRetry: () -> Unit,
    val removable: Boolean,
    val onRemove: () -> Unit,
) {
    /**
     * This is a member extension, so it can only be called where both this object and a
     * ColumnScope are receivers. The body uses no ColumnScope-specific modifier.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // The Box has no size of its own. The preview children use fillMaxSize, so the card's size
        // comes from the constraints the caller passes in.
        Box {
            // Preview for the attachment type
            when (attachment.type) {
                // The attachment URI is passed as a string URL. Crop scaling fills the whole card
                // and may cut off edges of the image.
                Attachment.Type.IMAGE -> {
                    NetworkImage(
                        modifier = Modifier.fillMaxSize(),
                        url = attachment.uri.toString(),
                        contentDesc = stringResource(R.string.assistant_attachment_label_image),
                        contentScale = ContentScale.Crop,
                    )
                }

                // Videos get an icon and a text label instead of a decoded frame.
                Attachment.Type.VIDEO -> {
                    LabeledContent(
                        icon = AppIcons.Video,
                        label = stringResource(R.string.assistant_attachment_label_video),
                    )
                }

                // The three children are placed separately inside the container's BoxScope: the
                // type icon at top-start, the name centred, and a badge at bottom-start.
                Attachment.Type.FILE -> {
                    Box(
                        modifier =
                        Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.secondaryContainer),
                        contentAlignment = Alignment.Center,
                    ) {
                        // With a null content description, accessibility services skip this icon.
                        // The file name text carries the meaning.
                        Icon(
                            imageVector = AppIcons.File,
                            contentDescription = null,
                            modifier =
                            Modifier
                                .padding(top = 4.dp)
                                .size(16.dp)
                                .align(Alignment.TopStart),
                            tint = MaterialTheme.colorScheme.onSecondaryContainer,
                        )
                        // File name
                        Text(
                            text = FileUtils.displayName(
                                uri = attachment.uri,
                                context = LocalContext.current,
                                defaultName = stringResource(R.string.assistant_attachment_label_file),
                            ),
                            modifier =
                            Modifier
                                .padding(4.dp)
                                .align(Alignment.Center),
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.labelSmall,
                        )
                        // The badge background is the surface colour at 80% opacity, so the file
                        // container stays faintly visible behind it. Its inner content comes from
                        // a lambda shared through AttachmentCardSingletons.
                        Surface(
                            modifier =
                            Modifier
                                .align(Alignment.BottomStart)
                                .padding(4.dp),
                            shape = RoundedCornerShape(4.dp),
                            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.8f),
                            content = AttachmentCardSingletons.fileSurfaceContent,
                        )
                    }
                }
            }

            // Uploading overlay
            if (uploading) {
                // This overlay covers the whole card, darkening the preview while the upload runs.
                Box(
                    modifier =
                    Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.6f)),
                    contentAlignment = Alignment.Center,
                ) {
                    // No progress value is passed, so the spinner is indeterminate.
                    CircularProgressIndicator(
                        modifier = Modifier.size(32.dp),
                        color = Color.White,
                        strokeWidth = 3.dp,
                    )
                }
            }

            // Upload failed overlay; tapping it retries
            if (failed) {
                // The clickable covers the entire overlay, so a tap anywhere on the card calls
                // onRetry while failed is true.
                Box(
                    modifier =
                    Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.6f))
                        .clickable { onRetry() },
                    contentAlignment = Alignment.Center,
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The icon uses the theme's error tint, while the label is plain white to
                        // stay readable on the dark overlay.
                        Icon(
                            imageVector = AppIcons.Error,
                            contentDescription = "Upload failed",
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.error,
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                            text = stringResource(R.string.common_retry),
                            color = Color.White,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }

            // Remove button in the top-end corner (visible only when removable).
            if (removable) {
                // This Box is declared last, so it sits above both overlays and stays tappable in
                // the top-end corner even when the failed overlay is showing. Padding comes before
                // size, which insets the 16dp button 4dp from the corner. Clip comes before
                // background and clickable, so both the fill and the touch ripple are rounded.
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .align(Alignment.TopEnd)
                        .size(16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.8f))
                        .clickable { onRemove() },
                ) {
                    // The icon is the same 16dp as its container, so it fills the whole button.
                    Icon(
                        imageVector = AppIcons.Close,
                        contentDescription = stringResource(R.string.assistant_attachment_remove),
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
        }
    }
}
