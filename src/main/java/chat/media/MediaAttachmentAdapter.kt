/*
 * Shows media attachments in a RecyclerView grid. Each view holder's binding is built by hand from
 * an inflated layout, and creation fails with a named error if a child view is missing. Each bind
 * sets the avatar and the video play badge styling, then starts a thumbnail load. The load's
 * onStart shows a spinner, and its onComplete (ActionThunk kind 0) hides it and sets the badge
 * visibility. DiffCallback decides which list changes cause a rebind.
 */
package chat.media

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.attachment.isImage
import app.attachment.isVideo
import app.config.UriImageDecoder
import app.gallery2.MediaAttachmentGridViewStyle
import app.gallery.MediaAttachmentItem
import app.image4.ImageLoader
import app.shared.withSuffix
import app.ui.binding.UiItemMediaAttachmentBinding
import app.util.imagePreviewUrl
import app.util.inflater
import com.ralravan.consumer.R
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView

internal class MediaAttachmentAdapter(
    val style: MediaAttachmentGridViewStyle,
    val mediaAttachmentClickListener: MediaAttachmentClickListener,
) : ListAdapter<MediaAttachmentItem, MediaAttachmentAdapter.MediaAttachmentViewHolder>(DiffCallback.instance) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MediaAttachmentViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = parent.inflater.inflate(R.layout.stream_ui_item_media_attachment, parent, false)
        val layout = view as ConstraintLayout
        // Each required child view is looked up in turn; the first one missing is reported.
        var missingId = R.id.mediaImageView
        val mediaImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.mediaImageView)
        if (mediaImageView != null) {
            missingId = R.id.playButtonCardView
            val playButtonCardView = ViewBindings.findChildViewById<CardView>(view, R.id.playButtonCardView)
            if (playButtonCardView != null) {
                missingId = R.id.playButtonImageView
                val playButtonImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.playButtonImageView)
                if (playButtonImageView != null) {
                    missingId = R.id.progressBar
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                    if (progressBar != null) {
                        missingId = R.id.userAvatarCardView
                        val userAvatarCardView = ViewBindings.findChildViewById<CardView>(view, R.id.userAvatarCardView)
                        if (userAvatarCardView != null) {
                            missingId = R.id.userAvatarView
                            val userAvatarView = ViewBindings.findChildViewById<UserAvatarView>(view, R.id.userAvatarView)
                            if (userAvatarView != null) {
                                // The root layout fills two of the binding's view slots.
                                val binding = UiItemMediaAttachmentBinding(
                                    layout,
                                    layout,
                                    mediaImageView,
                                    playButtonCardView,
                                    playButtonImageView,
                                    progressBar,
                                    userAvatarCardView,
                                    userAvatarView,
                                )
                                return MediaAttachmentViewHolder(
                                    binding = binding,
                                    mediaAttachmentClickListener = mediaAttachmentClickListener,
                                    style = style,
                                )
                            }
                        }
                    }
                }
            }
        }
        // The resource name turns the last id that was looked up into a readable message for the
        // thrown exception.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(
        holder: MediaAttachmentViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        val attachment = item.attachment
        val binding = holder.binding
        val user = item.user

        val style = holder.style

        // Avatar visibility is set in both branches because recycled holders may keep the previous
        // item's state.
        if (style.showUserAvatars) {
            holder.binding.userAvatarCardView.visibility = View.VISIBLE
            binding.userAvatarView.f(user, user.online)
        } else {
            holder.binding.userAvatarCardView.visibility = View.GONE
        }

        // Play-button styling is applied only when the type string is exactly "video"; badge
        // visibility is decided later by isVideo().
        if (attachment.type == "video") {
            holder.binding.playButtonImageView.apply {
                // mutate() gives this view its own drawable state, so tinting does not change
                // other views that share the same icon. A null icon clears the image.
                val drawable = style.playVideoButtonIcon?.mutate()
                val tint = style.playVideoIconTint

                // The tint is applied only when both the icon and the tint are set; otherwise the
                // icon keeps its own colours.
                if (drawable != null && tint != null) {
                    drawable.setTint(tint)
                }

                setImageDrawable(drawable)

                setPaddingRelative(
                    style.paddingStart,
                    style.paddingTop,
                    style.paddingEnd,
                    style.paddingBottom,
                )
            }

            holder.binding.playButtonCardView.apply {
                elevation = style.playVideoIconElevation
                setCardBackgroundColor(style.playVideoIconBackgroundColor)
                radius = style.playVideoIconCornerRadius
            }
        }

        val isVideo = attachment.isVideo()
        // Images always get a thumbnail, but videos get one only when video thumbnails are
        // enabled. A video with them disabled loads a null URL with no placeholder.
        val canLoadImageThumb =
            attachment.isImage() ||
                (attachment.isVideo() && UriImageDecoder.enableVideoThumbnails)

        val thumbUrl =
            if (canLoadImageThumb) {
                // The thumbnail suffix is added to the preview URL, and a missing preview URL
                // leaves thumbUrl null.
                attachment.imagePreviewUrl
                    ?.withSuffix(UriImageDecoder.imageThumbnailSuffix)
            } else {
                null
            }

        // The spinner shown in onStart stays visible until the completion thunk hides it.
        ImageLoader.load(
            binding.mediaImageView,
            thumbUrl,
            placeholder = if (!isVideo) style.imagePlaceholder else null,
            onStart = { holder.binding.progressBar.visibility = View.VISIBLE },
            onComplete = ActionThunk(0, holder, item),
        )
    }

    class MediaAttachmentViewHolder(
        val binding: UiItemMediaAttachmentBinding,
        val mediaAttachmentClickListener: MediaAttachmentClickListener,
        val style: MediaAttachmentGridViewStyle,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is attached once per holder, not on each bind. It opens the gallery
         * preview without passing the bound item.
         */
        init {
            binding.clickTarget.setOnClickListener {
                mediaAttachmentClickListener.openGalleryPreview()
            }
        }
    }

    class DiffCallback private constructor() : DiffUtil.ItemCallback<MediaAttachmentItem>() {
        override fun areItemsTheSame(
            oldItem: MediaAttachmentItem,
            newItem: MediaAttachmentItem,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: MediaAttachmentItem,
            newItem: MediaAttachmentItem,
        ): Boolean =
            oldItem.attachment.imagePreviewUrl == newItem.attachment.imagePreviewUrl &&
                oldItem.state == newItem.state

        companion object {
            /**
             * The private constructor means this single shared instance is the only comparator
             * used.
             */
            val instance = DiffCallback()
        }
    }
}
