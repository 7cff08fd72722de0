/*
 * Shows a dialog of attachment options that forwards each menu click to a handler the caller sets
 * on the instance before showing. The handlers and isMine are plain fields, not arguments, so a
 * recreated fragment has none, which is why onViewCreated dismisses on restored state or any null
 * handler. The EventRouter binding exists only between onCreateView and onDestroyView.
 */
package quaroro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.bridge.EventRouter
import app.chat.ui2.layoutInflaterFor
import app.gallery2.ActionHandler
import com.ralravan.consumer.R
import io.getstream.chat.android.ui.feature.gallery.options.internal.AttachmentGalleryOptionsView
import ralreno.BaseDialogFragment

public class AttachmentOptionsFragment : BaseDialogFragment() {

    private var _binding: EventRouter? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    public val binding: EventRouter get() = _binding!!

    public var replyHandler: ActionHandler? = null
    public var deleteHandler: ActionHandler? = null
    public var showInChatHandler: ActionHandler? = null
    public var saveMediaHandler: ActionHandler? = null
    public var isMine: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Shadows the parameter, so inflation uses the inflater from layoutInflaterFor on the
        // context, not the one passed in.
        val inflater = requireContext().layoutInflaterFor()
        val root = inflater.inflate(R.layout.stream_ui_fragment_attachment_options, container, false)
        // Fails at once, naming the resource, when the layout lacks the options menu.
        val optionsMenu = ViewBindings.findChildViewById<AttachmentGalleryOptionsView>(root, R.id.attachmentOptionsMenu)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.attachmentOptionsMenu))
            )
        _binding = EventRouter(root as FrameLayout, optionsMenu)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (
            // Dismiss when restored from saved state or when any handler is missing.
            savedInstanceState != null ||
            replyHandler == null ||
            deleteHandler == null ||
            showInChatHandler == null ||
            saveMediaHandler == null
        ) {
            dismiss()
            return
        }

        binding.attachmentOptionsMenu.setReplyClickListener { replyHandler?.invoke() }
        binding.attachmentOptionsMenu.setDeleteClickListener { deleteHandler?.invoke() }
        binding.attachmentOptionsMenu.setShowInChatClickListener { showInChatHandler?.invoke() }
        binding.attachmentOptionsMenu.setSaveMediaClickListener { saveMediaHandler?.invoke() }
        binding.attachmentOptionsMenu.setIsMine(isMine)

        // A tap on the root view closes the dialog without calling any handler.
        binding.root.setOnClickListener { dismiss() }
    }

    public companion object
}
