/*
 * Shows channel members in a RecyclerView list, one row per member with an avatar and a name, and
 * reports taps through a callback. ListAdapter diffs each submitted list with MemberDiffCallback.
 * onCreateViewHolder builds ChannelMemberBinding by hand. Each holder keeps the last member bound
 * to it, so its single click listener, set once at creation, reports whichever member the row
 * shows now.
 */
package app.channel.ui

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ChannelMemberBinding
import com.ralravan.consumer.R
import extensions.inflater
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView

public class MemberListAdapter(
    private val onMemberClicked: (Member) -> Unit,
) : ListAdapter<Member, MemberListAdapter.MemberViewHolder>(MemberListAdapter.MemberDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val view = parent.inflater.inflate(R.layout.stream_ui_item_channel_member, parent, false)
        // Looks up the bound views, remembering which one is missing for the error message
        var missingId = R.id.userAvatarView
        val userAvatarView = ViewBindings.findChildViewById<UserAvatarView>(view, R.id.userAvatarView)
        if (userAvatarView != null) {
            missingId = R.id.userNameTextView
            val userNameTextView = ViewBindings.findChildViewById<TextView>(view, R.id.userNameTextView)
            if (userNameTextView != null) {
                // The cast requires the layout root to be a LinearLayout. The binding wraps that
                // root together with both views found above.
                val binding = ChannelMemberBinding(view as LinearLayout, userAvatarView, userNameTextView)
                return MemberViewHolder(binding, onMemberClicked)
            }
        }
        // By this point missingId holds the first lookup that failed, so the exception names that
        // view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    public class MemberViewHolder(
        private val binding: ChannelMemberBinding,
        private val onMemberClicked: (Member) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var member: Member

        init {
            // The listener reads member at click time, so a recycled holder reports its newest
            // member. bind must run before any click, or the lateinit read throws.
            binding.root.setOnClickListener { onMemberClicked(member) }
        }

        internal fun bind(member: Member) {
            this.member = member

            with(member.user) {
                UserAvatarView.g(binding.userAvatarView, this)
                binding.userNameTextView.text = this.name
            }
        }
    }

    public object MemberDiffCallback : DiffUtil.ItemCallback<Member>() {
        /**
         * Members with the same user id count as the same row, so an edited member shows as a
         * change to that row and not as a removal and insertion.
         */
        override fun areItemsTheSame(oldItem: Member, newItem: Member): Boolean =
            oldItem.user.id == newItem.user.id
        /**
         * Any difference in the Member itself rebinds that row.
         */
        override fun areContentsTheSame(oldItem: Member, newItem: Member): Boolean = oldItem == newItem
    }
}
