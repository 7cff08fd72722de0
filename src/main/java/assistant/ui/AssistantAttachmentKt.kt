/*
 * Shows a row of two attach buttons. One takes a photo with the camera and the other opens the
 * system picker for images and videos. Both paths pass each resulting content URI through
 * toAttachment, which uses the resolver's MIME type to choose a kind, and then hand the list to
 * onAttachFiles. attachmentSheet animates AttachmentOptions in and out, and AttachmentOptions
 * places takePhotoButton before attachMenu. The pickers call onDismiss whether or not anything was
 * chosen, while the camera path dismisses only after a saved photo.
 */
package assistant.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.assistant.Attachment
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import icons.AppIcons
import java.io.File
import kotlin.math.max

@Composable
fun attachMenu(
    maxItems: Int,
    onAttachFiles: (List<Attachment>) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // A null uri means the picker closed without a choice, so no attachment is sent, but the menu
    // is still dismissed.
    val activityLauncherForSinglePickAttachment = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            val (type, mimeType) = toAttachment(context, uri)
            onAttachFiles(listOf(Attachment(uri.toString(), type, mimeType)))
        }
        onDismiss()
    }
    // The multiple picker only accepts a limit greater than one
    val activityLauncherForMultiPickAttachment = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(max(maxItems, 2))
    ) { uris ->
        if (uris.isNotEmpty()) {
            // An empty list means nothing was selected, so onAttachFiles is skipped in that case.
            onAttachFiles(
                uris.map { uri ->
                    val (type, mimeType) = toAttachment(context, uri)
                    Attachment(uri.toString(), type, mimeType)
                }
            )
        }
        onDismiss()
    }
    attachButton(
        AppIcons.gallery,
        stringResource(R.string.assistant_attach_media_button),
        {
            val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
            // The value of maxItems picks the launcher. For example, 5 opens the multi picker
            // capped at 5, while 1, 0 or a negative value opens the single picker.
            if (maxItems > 1) {
                activityLauncherForMultiPickAttachment.launch(request)
            } else {
                activityLauncherForSinglePickAttachment.launch(request)
            }
        }
    )
}

@Composable
fun attachmentSheet(
    visible: Boolean,
    maxItems: Int,
    onDismiss: () -> Unit,
    onAttachFiles: (List<Attachment>) -> Unit,
    showSnackbar: (String) -> Unit
) {
    AnimatedVisibility(visible = visible) {
        AttachmentOptions(maxItems, onAttachFiles, onDismiss, showSnackbar)
    }
}

@Composable
fun attachButton(
    dataHolder: ImageVector,
    text: String,
    onClick: () -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(
            modifier = Modifier
                .size(64.dp, 40.dp)
                .border(1.dp, MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .clickable { onClick() }
        ) {
            // The label text is used only as the icon's content description and is not drawn.
            Icon(dataHolder, text, Modifier.size(20.dp).align(Alignment.Center))
        }
    }
}

@Composable
fun AttachmentOptions(
    maxItems: Int,
    onAttachFiles: (List<Attachment>) -> Unit,
    onDismiss: () -> Unit,
    showSnackbar: (String) -> Unit
) {
    Row(
        modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    ) {
        takePhotoButton(showSnackbar, onAttachFiles, onDismiss)
        attachMenu(maxItems, onAttachFiles, onDismiss)
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun takePhotoButton(
    showSnackbar: (String) -> Unit,
    onAttachFiles: (List<Attachment>) -> Unit,
    onDismiss: () -> Unit
) {
    val consume = LocalContext.current
    // The permission state is checked on every tap. Without the permission, a tap only asks for
    // it, and the user must tap again to open the camera.
    val cameraPermission = rememberPermissionState("android.permission.CAMERA")
    // Target of the picture currently being taken
    val photoUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    val takePictureLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        val uri = photoUri.value
        // When the capture is cancelled or fails, no attachment is sent and the sheet stays open.
        if (success && uri != null) {
            val (type, mimeType) = toAttachment(consume, uri)
            onAttachFiles(listOf(Attachment(uri.toString(), type, mimeType)))
            onDismiss()
        }
    }
    attachButton(
        AppIcons.camera,
        stringResource(R.string.assistant_take_photo_button),
        {
            if (cameraPermission.status.isGranted) {
                try {
                    // Each tap makes a new uniquely named file in the cache directory, so earlier
                    // captures are not overwritten.
                    val photoFile = File.createTempFile("photo", ".jpg", consume.cacheDir)
                    // The authority is built from the package name, so the app's FileProvider must
                    // be registered under that same authority string.
                    val uri = FileProvider.getUriForFile(consume, "${consume.packageName}.fileprovider", photoFile)
                    photoUri.value = uri
                    takePictureLauncher.launch(uri)
                } catch (e: ActivityNotFoundException) {
                    showSnackbar(e.localizedMessage.orEmpty())
                }
            } else {
                cameraPermission.launchPermissionRequest()
            }
        }
    )
}

fun toAttachment(context: Context, uri: Uri): Pair<Attachment.Type, String?> {
    val contentResolver = context.contentResolver
    // The resolver may return null, for example when it does not know the content's type.
    val type = contentResolver.getType(uri)
    return Pair(
        if (type != null && type.startsWith("image/", false)) {
            Attachment.Type.IMAGE
        } else if (type != null && type.startsWith("video/", false)) {
            Attachment.Type.VIDEO
        } else {
            Attachment.Type.IMAGE
        },
        type
    )
}
