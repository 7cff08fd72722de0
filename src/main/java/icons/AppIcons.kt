package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Bluetooth
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Dialpad
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The app's icons, from the Material icon set.
 */
object AppIcons {
    val CallEnd: ImageVector = Icons.Filled.CallEnd
    val Mic: ImageVector = Icons.Filled.Mic
    val MicOff: ImageVector = Icons.Filled.MicOff
    val Dialpad: ImageVector = Icons.Filled.Dialpad
    @Suppress("DEPRECATION")
    val Speaker: ImageVector = Icons.Filled.VolumeUp
    val Bluetooth: ImageVector = Icons.Filled.Bluetooth
    val Send: ImageVector get() = Icons.AutoMirrored.Filled.Send
    // The assistant greeting's suggestion chips.
    val SuggestionIcon: ImageVector get() = Icons.Filled.AutoAwesome
    // The assistant's attachment sheet.
    val gallery: ImageVector get() = Icons.Filled.PhotoLibrary
    val camera: ImageVector get() = Icons.Filled.PhotoCamera
    // The conversation's attachments.
    val attach: ImageVector get() = Icons.Filled.AttachFile
    val file: ImageVector get() = Icons.Filled.Description
    val close: ImageVector get() = Icons.Filled.Close
    // The assistant's reset (ScreenLambda 27) and an answer's copy button.
    val reset: ImageVector get() = Icons.Filled.Refresh
    val copy: ImageVector get() = Icons.Filled.ContentCopy
    // The country picker's selected row (app.profile.ui.CountryItemContent).
    val Check: ImageVector get() = Icons.Filled.Check
}
