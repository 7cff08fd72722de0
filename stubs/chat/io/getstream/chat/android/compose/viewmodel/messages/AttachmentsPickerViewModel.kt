package io.getstream.chat.android.compose.viewmodel.messages

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

/**
 * Stand-in for Stream chat compose's AttachmentsPickerViewModel (the SDK is not served): whether
 * the attachments picker is showing (Compose state, as in the SDK). It picks no files.
 */
class AttachmentsPickerViewModel : ViewModel() {
    var isShowingAttachments: Boolean by mutableStateOf(false)
        private set

    fun changeAttachmentState(showAttachments: Boolean) {
        isShowingAttachments = showAttachments
    }
}
