package chat.mention

import android.view.View
import android.widget.TextView
import databinding.ItemMentionBinding
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.feature.messages.composer.a_2
import java.util.Locale
import suggestion.SuggestionListView
import textstyle.applyTextStyle
import app.compose.util.AddressFormatter

/**
 * Represents a view holder that is used to display a single mention item in the Mention list.
 *
 * @param binding Backing data binding object used to inflate the View's children.
 * @param style Style values that are applied to the view holder.
 * @param mentionSelectionListener Returns a [User] that is a suggestion to be mentioned in the message text.
 */
internal class MentionViewHolder(
    private val binding: ItemMentionBinding,
    style: a_2,
    private val mentionSelectionListener: (Any?) -> Unit,
) : SuggestionListView.ViewHolder(binding.root) {

    /**
     * [User] attached to the current mention item.
     */
    var user: User? = null
        /**
         * Only bind sets this, so a click before the first bind finds it null and does nothing.
         */
        private set

    private val titleFormat: String = style.p

    init {
        binding.root.setOnClickListener {
            user?.let(mentionSelectionListener)
        }
        binding.nameView.applyTextStyle(style.o)
        binding.usernameView.applyTextStyle(style.q)

        // The icon is tinted with style.n, falling back to style.b when n is null.
        val iconDrawable = AddressFormatter.applyTint(style.m, style.n ?: style.b)

        binding.iconView.setImageDrawable(iconDrawable)
    }

    /**
     * Binds a [User] mention suggestion item to the item view of the mention ViewHolder.
     * It formats the username by its [User.id] using [titleFormat] and displays [User.name] if it is available.
     *
     * @param item [User] mention suggestion item.
     */
    override fun bind(item: Any) {
        // Throws ClassCastException if the list hands over anything other than a User.
        val suggestion = item as User
        user = suggestion

        val userAvatarView = binding.avatarView
        val usernameView: TextView = binding.usernameView

        // The avatar can only be bound once the view has been laid out.
        if (!userAvatarView.isLaidOut || userAvatarView.isLayoutRequested) {
            // The listener gets this holder and the suggestion so the avatar can be set once
            // layout completes.
            userAvatarView.addOnLayoutChangeListener(
                MentionLayoutChangeListener(this, suggestion),
            )
        } else {
            userAvatarView.setUser(suggestion, suggestion.online)
        }

        // Lowercasing with Locale.ROOT keeps the result independent of the device language. If
        // titleFormat were "@%s", the id "Bob" would give "@bob".
        val formattedUserId = String.format(titleFormat, suggestion.id.lowercase(Locale.ROOT))

        val userName = suggestion.name
        // With an empty name the formatted id becomes the title and the second line is hidden, so
        // the id is never shown twice.
        binding.nameView.text = if (userName.isEmpty()) formattedUserId else userName
        usernameView.visibility = if (suggestion.name.isNotEmpty()) View.VISIBLE else View.GONE
        usernameView.text = formattedUserId
    }
}
