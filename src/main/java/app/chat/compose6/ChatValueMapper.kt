/*
 * Maps one value under a fixed type code: each case casts p1 to the type it expects and returns a
 * derived value, a constant or Unit. A wrong argument type throws ClassCastException.
 */
package app.chat.compose6

import android.net.Uri
import androidx.compose.ui.text.input.ImeAction
import app.message.MessageExtensions
import app.solmeria.IxsaVoContent
import app.solmeria.IxsaVoLoaded
import app.profile.event.UiAction
import app.review.ui2.JobHandle
import app.review.ui2.JobHandleResult
import app.ui.collect.AttachmentPickerAction
import compose.lambda.MessageListItems
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import jobdetails.JobDetailsItem
import jobdetails.JobDetailsLoaded
import profile.events.ProfileActionEvent
import profile.events.ProfileFieldEvent
import result.ResultFailure
import result.ResultWrapper
import java.io.File

// Shared body for several single-argument lambdas; [type] selects which one runs.
class ChatValueMapper(private val type: Int) : Function1<Any?, Any?> {
    /**
     * Cast-only cases return Unit; their nullable casts (2, 10, 11) accept null and the others
     * throw on it. Unlisted codes return the argument's KClass and throw IllegalStateException on
     * null.
     */
    override fun invoke(p1: Any?): Any? = when (type) {
        0 -> {
            p1 as UiAction
            Unit
        }
        1 -> {
            p1 as Message
            Unit
        }
        2 -> {
            p1 as MediaGalleryPreviewResult?
            Unit
        }
        3 -> {
            p1 as AttachmentPickerAction
            Unit
        }
        4 -> JobHandleResult(p1 as JobHandle)
        5 -> {
            val str = p1 as String
            // Drops the first character, then uppercases: "abc" gives "BC", and "" stays "".
            str.drop(1).uppercase()
        }
        6 -> {
            p1 as ResultFailure
            false
        }
        7 -> {
            val content = p1 as IxsaVoContent
            // Returns the string "Loaded" for a loaded value and otherwise the KClass of the
            // actual subtype, so the result type is Any; case 18 splits the same way.
            if (content is IxsaVoLoaded) "Loaded" else content::class
        }
        8 -> {
            p1 as ProfileActionEvent
            Unit
        }
        9 -> {
            p1 as Long
            Unit
        }
        10 -> {
            p1 as List<*>?
            Unit
        }
        11 -> {
            p1 as ImeAction?
            Unit
        }
        12 -> {
            val messageItem = p1 as MessageListItems
            // True only for a message item whose message is a Giphy ephemeral and which is not
            // marked isMine; other list item types give false.
            messageItem is MessageListItems.MessageListItem &&
                MessageExtensions.isGiphyEphemeral(messageItem.message) &&
                !messageItem.isMine
        }
        13 -> {
            p1 as Message
            Unit
        }
        14 -> {
            p1 as ResultWrapper
            Unit
        }
        // Builds a file-scheme URI string from the file's path.
        15 -> Uri.fromFile(p1 as File).toString()
        16 -> (p1 as Class<*>).simpleName
        17 -> JobHandleResult(p1 as JobHandle)
        18 -> {
            val item = p1 as JobDetailsItem
            if (item is JobDetailsLoaded) "Loaded" else item::class
        }
        19 -> {
            p1 as ProfileFieldEvent
            Unit
        }
        20 -> {
            val attachment = p1 as Attachment
            // First non-null of title, name and fallback; an attachment with none of them gives an
            // empty string.
            attachment.title ?: attachment.name ?: attachment.fallback ?: ""
        }
        21 -> {
            p1 as Attachment
            true
        }
        22 -> {
            val attachment3 = p1 as Attachment
            // Prefers assetUrl; without it, a file URI string of the upload; with neither, null.
            attachment3.assetUrl ?: attachment3.upload?.let { Uri.fromFile(it) }?.toString()
        }
        23 -> {
            p1 as String
            Unit
        }
        24 -> {
            p1 as List<*>
            Unit
        }
        25 -> {
            p1 as List<*>
            Unit
        }
        26 -> {
            p1 as List<*>
            Unit
        }
        // Negates, then divides, truncating toward zero: 20 gives -2, and -20 gives 2.
        27 -> {
            -(p1 as Int) / 8
        }
        28 -> {
            // as binds tighter than /, so this is (p1 as Int) / 2: 5 gives 2.
            p1 as Int / 2
        }
        else -> checkNotNull(p1)::class
    }
}
