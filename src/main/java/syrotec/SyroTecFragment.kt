/*
 * Fragment that inflates R.layout.stream_ui_fragment_attachment_poll as its view and, once that
 * view exists, shows d_2 through the fragment manager found for its context. The framework calls
 * onViewCreated only after onCreateView has returned a view.
 */
package syrotec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.bridge.ObjectDelegate
import app.chat.ui2.findFragmentManager
import app.chat.ui2.layoutInflaterFor
import com.ralravan.consumer.R
import app.poll.dialog.d_2
import fragments.AttachmentCallbacks

/**
 * A [Fragment] that shows the [d_2] dialog once its view is created.
 */
public class SyroTecFragment : Fragment() {
    public var viewModelFactory: AttachmentCallbacks? = null

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val context = requireContext()
        // Inflates with attachToRoot false, because the fragment framework attaches the returned
        // view to container itself.
        val rootView = layoutInflaterFor(context).inflate(
            R.layout.stream_ui_fragment_attachment_poll,
            container,
            false
        )
        // A null inflation result throws here instead of returning null.
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return rootView as ConstraintLayout
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no fragment manager is found for context, no dialog is shown.
        findFragmentManager(context)?.let {
            val dialog = d_2()
            dialog.b = ObjectDelegate(this)
            // The fixed tag lets the fragment manager look this dialog up later.
            dialog.show(it, "create_poll_dialog_fragment")
        }
    }

    public companion object
}
