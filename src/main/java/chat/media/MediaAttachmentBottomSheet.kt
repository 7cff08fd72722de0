/*
 * Shows media attachments in a bottom-sheet grid, with the items taken from a view model's state.
 * onCreateView inflates and stores the binding. onViewCreated wires the close button and item
 * clicks, then starts observing the state. onDestroyView clears the binding. A tapped item's
 * position goes to callback, then the sheet dismisses.
 */
package chat.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.StreamUiDialogMediaAttachmentBinding
import app.viewmodel.ObservingViewModel
import com.ralravan.consumer.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

public class MediaAttachmentBottomSheet : BottomSheetDialogFragment() {
    
    public companion object{ }
    
    override fun getTheme(): Int = R.style.StreamUiBottomSheetDialogTheme
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = StreamUiDialogMediaAttachmentBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    
    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be freed while the fragment
        // itself lives on.
        binding = null
        super.onDestroyView()
    }

    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is non-null here because onCreateView stored the binding before this call.
        val viewBinding = binding!!
        viewBinding.closeButton.setOnClickListener { dismiss() }
        viewBinding.mediaAttachmentGridView.apply {
            setMediaClickListener { position ->
                callback(position)
                dismiss()
            }
            // The observer is bound to viewLifecycleOwner, so updates stop when the view is
            // destroyed and resume for a new view.
            viewModel.state.observe(viewLifecycleOwner, this::setAttachments)
        }
    }

    
    private val viewModel: ObservingViewModel by viewModels()
    private var binding: StreamUiDialogMediaAttachmentBinding? = null

    
    // Receives the position of the clicked media item before the sheet is dismissed.
    public var callback: (Int) -> Unit = {}
}
