/*
 * Builds the attachment parts of a conversation: a picker panel that turns camera, gallery and
 * file results into attachments, a strip of staged attachments above the input, and the attachment
 * rows of a sent message. The panel and the strip share no state of their own. Both go through
 * MessageComposerViewModel: the panel adds to its selected attachments, and the strip reads them
 * back as a flow together with its validation errors. The panel closes itself through
 * AttachmentsPickerViewModel's attachment state. The icon and description helpers at the end
 * choose image or file by the attachment's type, for both the strip and the message rows.
 */
package app.poll.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.Manifest
import android.net.Uri
import androidx.core.content.FileProvider
import app.date.OpenMultipleDocuments
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import java.io.File
import com.ralravan.consumer.R
import icons.AppIcons
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.composer.ValidationError
import androidx.compose.ui.res.pluralStringResource

/**
 * The conversation's attachment picker, shown above the message row while the composer's
 * attachment button has it open: a photo from the camera, images from the gallery (the system photo
 * picker) or any file (OpenMultipleDocuments). What is picked is read into
 * attachments by the picker view model and staged in the composer; a uri that can't be read is
 * reported and not staged (the panel stays open), otherwise the panel closes.
 *
 * The camera entry follows the chat camera action
 * (`app/chat/ComposeActionDispatcher.kt` case 6): with CAMERA granted a new file in the app's
 * cache (the manifest's FileProvider) is stored and handed to the camera; where a rationale is due
 * it is shown; otherwise the permission is asked for (a grant does not open the camera, the entry
 * is tapped again). Only a taken photo is staged, like a gallery one.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun AttachmentPickerPanel(
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    composerViewModel: MessageComposerViewModel,
) {
    // Count of uris from the last non-empty pick that did not become attachments. It is held with
    // remember, so it starts at 0 whenever the panel enters composition.
    var unreadable by remember { mutableIntStateOf(0) }
    // The gallery, files and camera results all share this handler. An empty list, as a cancelled
    // picker returns, leaves the staged attachments, the count and the panel as they were.
    val onPicked = { uris: List<Uri> ->
        if (uris.isNotEmpty()) {
            val attachments = attachmentsPickerViewModel.getAttachmentsFromUris(uris)
            // Readable attachments are staged even when some of the picked uris failed.
            composerViewModel.addSelectedAttachments(attachments)
            // Worked case: picking 3 uris of which 2 are read gives 1, so the error line shows and
            // the panel stays open; reading all 3 gives 0, and the next line closes the panel.
            unreadable = uris.size - attachments.size
            if (unreadable == 0) attachmentsPickerViewModel.changeAttachmentState(false)
        }
    }
    // The system picker caps the selection at the composer's MAX_ATTACHMENT_COUNT; the gallery
    // button below narrows it to images.
    val gallery = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(MessageComposerViewModel.MAX_ATTACHMENT_COUNT),
        onPicked,
    )
    val files = rememberLauncherForActivityResult(OpenMultipleDocuments(), onPicked)
    val context = LocalContext.current
    // rememberSaveable keeps the target uri across activity recreation while the camera app is in
    // front, so the result callback can still find it.
    val pendingCameraUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    var cameraRationale by remember { mutableStateOf(false) }
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val uri = pendingCameraUri.value
        // The uri is cleared before the result is checked, so a cancelled capture leaves no uri
        // behind for the next one.
        pendingCameraUri.value = null
        // A false result or a missing uri stages nothing and leaves the panel open.
        if (taken && uri != null) onPicked(listOf(uri))
    }
    val cameraPermission = rememberPermissionState(Manifest.permission.CAMERA)
    val onCamera: () -> Unit = {
        if (cameraPermission.status.isGranted) {
            // If no uri can be made, neither the state nor the launcher is touched.
            runCatching {
                // Each tap makes a new empty file under cacheDir, because createTempFile adds a
                // unique part between "photo" and ".jpg". The authority must match the provider
                // the manifest declares; otherwise getUriForFile throws, and runCatching turns
                // that into null.
                FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File.createTempFile("photo", ".jpg", context.cacheDir))
            }.getOrNull()?.let { uri ->
                pendingCameraUri.value = uri
                // The uri is stored before the launch because TakePicture reports only a Boolean,
                // so the callback reads the target back from pendingCameraUri.
                camera.launch(uri)
            }
        } else if (cameraPermission.status.shouldShowRationale) {
            // This tap makes no request. The flag only shows the rationale text below, and nothing
            // in this function sets it back to false.
            cameraRationale = true
        } else {
            // The request's outcome is not handled here; it only changes the permission status
            // that the next tap reads.
            cameraPermission.launchPermissionRequest()
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant).padding(8.dp).testTag("AttachmentPicker"),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onCamera, modifier = Modifier.testTag("AttachmentPicker:Camera")) {
                Icon(AppIcons.camera, contentDescription = null)
                Text(stringResource(R.string.conversation_attachment_camera), modifier = Modifier.padding(start = 8.dp))
            }
            // ImageOnly limits the visual media picker to images, so gallery picks never include
            // video.
            TextButton(
                onClick = { gallery.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
                modifier = Modifier.testTag("AttachmentPicker:Images"),
            ) {
                Icon(AppIcons.gallery, contentDescription = null)
                Text(stringResource(R.string.conversation_attachment_gallery), modifier = Modifier.padding(start = 8.dp))
            }
            TextButton(onClick = { files.launch(Unit) }, modifier = Modifier.testTag("AttachmentPicker:Files")) {
                Icon(AppIcons.file, contentDescription = null)
                Text(stringResource(R.string.conversation_attachment_files), modifier = Modifier.padding(start = 8.dp))
            }
        }
        if (cameraRationale) {
            Text(
                text = stringResource(R.string.assistant_camera_permission_rationale),
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.testTag("AttachmentCameraRationale"),
            )
        }
        // pluralStringResource takes the count twice: once to choose the plural form and once as
        // the format argument. So 1 and 2 unreadable uris get different wording, each with its
        // number.
        if (unreadable > 0) {
            Text(
                text = pluralStringResource(R.plurals.conversation_attachments_unreadable, unreadable, unreadable),
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.testTag("AttachmentUnreadable"),
            )
        }
    }
}

/** The composer's picked attachments above the input, each with its remove button, and why they can't be sent. */
@Composable
internal fun StagedAttachments(composerViewModel: MessageComposerViewModel) {
    // Both flows are collected as state, so adding or removing an attachment, or a new validation
    // result, recomposes the strip.
    val attachments by composerViewModel.selectedAttachments.collectAsState()
    val errors by composerViewModel.validationErrors.collectAsState()
    // With nothing staged the strip takes no space at all. That includes the errors, since they
    // are listed inside the same column.
    if (attachments.isEmpty()) return
    Column(modifier = Modifier.fillMaxWidth().testTag("StagedAttachments")) {
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Tags carry the attachment's name; a null name appears as "null" in the tag but as an
            // empty label.
            attachments.forEach { attachment ->
                Row(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
                        .padding(start = 8.dp)
                        .testTag("StagedAttachment:${attachment.name}"),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(attachment.icon(), contentDescription = attachment.description(), modifier = Modifier.size(16.dp))
                    Text(attachment.name.orEmpty(), maxLines = 1, modifier = Modifier.padding(start = 4.dp))
                    // Removal goes through the composer only; the strip drops the row when the
                    // selectedAttachments flow emits the shorter list.
                    IconButton(
                        onClick = { composerViewModel.removeSelectedAttachment(attachment) },
                        modifier = Modifier.testTag("RemoveAttachment:${attachment.name}"),
                    ) {
                        Icon(AppIcons.close, contentDescription = stringResource(R.string.conversation_attachment_remove, attachment.name.orEmpty()), modifier = Modifier.size(16.dp))
                    }
                }
            }
        }
        // Megabytes come from integer division, so a limit of 15728640 bytes shows as 15 and any
        // fraction of a megabyte is dropped.
        errors.forEach { error ->
            Text(
                text = when (error) {
                    is ValidationError.AttachmentCountExceeded -> stringResource(R.string.conversation_attachment_count_exceeded, error.maxAttachmentCount)
                    is ValidationError.AttachmentSizeExceeded -> stringResource(R.string.conversation_attachment_size_exceeded, error.maxAttachmentSize / (1024 * 1024))
                },
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.testTag("AttachmentError"),
            )
        }
    }
}

/** A message's attachments in the list: an image's or a file's name with its kind. */
@Composable
internal fun MessageAttachments(message: Message) {
    // Each attachment gets its own row, tagged by message id and position, so the tag does not
    // depend on the attachment having a name.
    message.attachments.forEachIndexed { index, attachment ->
        Row(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .testTag("Attachment:${message.id}:$index"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(attachment.icon(), contentDescription = attachment.description())
            // The title is used only when the name is null, not when it is blank; when both are
            // null the label is empty.
            Text(attachment.name ?: attachment.title.orEmpty(), modifier = Modifier.padding(start = 8.dp))
        }
    }
}

/**
 * Only the exact type "image" counts as an image; any other type, null included, gets the file
 * icon.
 */
private fun Attachment.icon() = if (type == "image") AppIcons.gallery else AppIcons.file

/**
 * This is composable because stringResource needs composition. It uses the same type test as
 * icon(), so an icon and its spoken description always agree.
 */
@Composable
private fun Attachment.description() =
    stringResource(if (type == "image") R.string.image_attachment else R.string.file_attachment)
