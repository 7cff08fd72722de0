/*
 * Fragment that shows a camera permission prompt and launches media capture, passing captured
 * media to the listener. onCreateView inflates the layout and builds the binding. onViewCreated
 * then, only if style was set beforehand, styles the prompt, registers a capture launcher whose
 * mode comes from the style, and runs the permission check. That check either launches capture at
 * once or hands off to PermissionRequester, whose callbacks show or hide the permission layout.
 * onDestroyView unregisters the launcher and clears the binding, and the callbacks return early
 * once the binding is null.
 */
package app.ui.picker

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.bridge.CameraAttachmentBinding
import app.chat.ui2.applyTextStyle
import app.chat.ui2.layoutInflaterFor
import app.compose.util.hasRequestedPermission
import app.image4.PermissionRequester
import com.ralravan.consumer.R
import fragments.AttachmentCallbacks
import io.getstream.chat.android.ui.common.contract.internal.CaptureMediaContract
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.PickerMediaMode
import layouts.GrantPermissionsBinding
import styles.CameraAttachmentStyle

public class CameraAttachmentFragment : Fragment() {

    public companion object {
        /**
         * Maps each picker mode one to one. The when has no else branch, so a new PickerMediaMode
         * value will not compile until it is mapped here.
         */
        private fun PickerMediaMode.toCaptureMode(): CaptureMediaContract.Mode =
            when (this) {
                PickerMediaMode.PHOTO -> CaptureMediaContract.Mode.PHOTO
                PickerMediaMode.VIDEO -> CaptureMediaContract.Mode.VIDEO
                PickerMediaMode.PHOTO_AND_VIDEO -> CaptureMediaContract.Mode.PHOTO_AND_VIDEO
            }
    }

    /**
     * Non-null only from onCreateView until onDestroyView. Code that can run after that checks for
     * null instead of using !!.
     */
    private var binding: CameraAttachmentBinding? = null

    private val permissionRequester = PermissionRequester()

    /**
     * Stays null if style was never set or the fragment had no activity; launch calls through it
     * then do nothing.
     */
    private var captureLauncher: ActivityResultLauncher<Unit>? = null

    /**
     * The style for the attachment.
     */
    public lateinit var style: CameraAttachmentStyle

    /**
     * The listener for handling the attachments from the camera.
     */
    public var listener: AttachmentCallbacks? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        val view = layoutInflaterFor(context).inflate(R.layout.stream_ui_fragment_attachment_camera, container, false)
        // Fails at once, naming the resource, if the inflated layout lacks the grant-permissions
        // include.
        val includeView = ViewBindings.findChildViewById<View>(view, R.id.grantPermissionsInclude)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.grantPermissionsInclude),
            )
        val grantPermissions = GrantPermissionsBinding.bind(includeView)
        // Assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException.
        val root = view as ConstraintLayout
        binding = CameraAttachmentBinding(root, grantPermissions)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the registration made in onViewCreated, so a recreated view can register the
        // same key again.
        captureLauncher?.unregister()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If style was not set before the view exists, nothing is styled, no launcher is
        // registered and no permission check runs.
        if (!::style.isInitialized) return

        // The binding was set in onCreateView, which runs before this method, so the !! holds
        // here.
        with(binding!!.grantPermissionsInclude as GrantPermissionsBinding) {
            val titleView = titleView as TextView
            (iconView as ImageView).setImageDrawable(style.icon)
            titleView.text = style.title
            titleView.applyTextStyle(style.titleStyle)
            // Tapping the title runs the permission check again.
            titleView.setOnClickListener {
                checkCameraPermission()
            }
        }

        // Uses the activity's registry under a fixed key. A null result is dropped, so only real
        // media reaches the listener.
        captureLauncher = activity
            ?.activityResultRegistry
            ?.register(
                "capture_media_request_key",
                CaptureMediaContract(style.mode.toCaptureMode()),
            ) { media ->
                if (media != null) {
                    listener?.onAttachmentItemSelected(media)
                }
            }

        // Runs after registration, so a granted permission can launch capture straight away.
        checkCameraPermission()
    }

    private fun checkCameraPermission() {
        val context = requireContext()
        val isPermissionRequested =
            context.hasRequestedPermission(Manifest.permission.CAMERA)
        val hasCameraPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA,
        ) == PackageManager.PERMISSION_GRANTED
        // Capture launches directly in two cases: CAMERA has not been requested before, or it is
        // already granted. Example: requested earlier and still denied, so the requester is used.
        if (!isPermissionRequested || hasCameraPermission) {
            onPermissionGranted()
        } else {
            // The requester receives the root layout, then the denied callback, then the granted
            // callback, in that order.
            permissionRequester.request(
                binding!!.root as ConstraintLayout,
                ::onPermissionDenied,
                ::onPermissionGranted,
            )
        }
    }

    private fun onPermissionDenied() {
        // Permission results can arrive after the view is destroyed; with no binding there is
        // nothing to update.
        val currentBinding = binding ?: return
        ((currentBinding.grantPermissionsInclude as GrantPermissionsBinding).permissionLayout as LinearLayout)
            .isVisible = true
    }

    private fun onPermissionGranted() {
        val currentBinding = binding ?: return
        ((currentBinding.grantPermissionsInclude as GrantPermissionsBinding).permissionLayout as LinearLayout)
            .isVisible = false
        // Hides the prompt first, then launches capture if a launcher was registered.
        captureLauncher?.launch(Unit)
    }
}
