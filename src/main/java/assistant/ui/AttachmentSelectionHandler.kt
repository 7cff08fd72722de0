/*
 * Turns a picked input into a call to onAttachmentsSelected followed by onDone, with kind choosing
 * what the single argument must be. Kind 0 takes one nullable Uri, kind 1 a list of Uris, and any
 * other kind a ProfileNavigation. Each Uri is passed through toAttachment, whose pair supplies the
 * type and name of the Attachment it builds. Both callbacks run only when there is input to
 * deliver, and onDone always runs after onAttachmentsSelected returns.
 */
package assistant.ui

import android.content.Context
import android.net.Uri

import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.assistant.Attachment

import profile.ProfileNavigation
import profile.ProfileSaved

class AttachmentSelectionHandler(
    val context: Context,
    val onAttachmentsSelected: Function1<Any?, Any?>,
    val onDone: Function0<Any?>,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * This constructor takes its parameters in a different order and always sets kind to 1, so the
     * handler it builds expects a list of Uris.
     */
    constructor(
        onAttachmentsSelected: Function1<Any?, Any?>,
        onDone: Function0<Any?>,
        context: Context
    ) : this(
        context = context,
        onAttachmentsSelected = onAttachmentsSelected,
        onDone = onDone,
        kind = 1
    )

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null Uri does nothing: neither callback runs, and Unit is still returned.
                val uri = p1 as Uri?
                if (uri != null) {
                    val nullablePair = toAttachment(context, uri)
                    // The pair from toAttachment is read by position, first as the type and second
                    // as the name; a pair holding other types makes these casts throw
                    // ClassCastException.
                    val mimeType = nullablePair.first as Attachment.Type
                    val name = nullablePair.second as String
                    onAttachmentsSelected(
                        listOf(
                            Attachment(
                                uri = uri,
                                type = mimeType,
                                name = name
                            )
                        )
                    )
                    onDone()
                }
                return Unit
            }

            1 -> {
                val uris = p1 as List<Uri>
                // An empty list is treated like a null Uri in kind 0, so neither callback fires.
                if (!uris.isEmpty()) {
                    // The capacity matches the input size, and output order follows input order,
                    // so [a, b] gives the attachment for a and then the one for b.
                    val attachments = ArrayList<Attachment>(uris.size)
                    for (uri2 in uris) {
                        val nullablePair2 = toAttachment(context, uri2)
                        attachments.add(
                            Attachment(
                                uri = uri2,
                                type = nullablePair2.first as Attachment.Type,
                                name = nullablePair2.second as String
                            )
                        )
                    }
                    // All Uris are delivered together in one call rather than one call for each.
                    onAttachmentsSelected(attachments)
                    onDone()
                }
                return Unit
            }

            else -> {
                val navigation = p1 as ProfileNavigation
                // Only ProfileSaved is handled; any other navigation value throws
                // NoWhenBranchMatchedException before either callback runs.
                if (navigation != ProfileSaved) {
                    throw NoWhenBranchMatchedException()
                } else {
                    // In this branch onAttachmentsSelected gets the success string's text instead
                    // of a list of attachments.
                    onAttachmentsSelected(
                        context.getString(R.string.profile_update_success)
                    )
                    onDone()
                }
                return Unit
            }
        }
    }
}
