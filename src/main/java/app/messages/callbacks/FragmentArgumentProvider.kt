/*
 * Supplies values for a message list fragment, with the kind code choosing what invoke() returns.
 * Some kinds read fields from the fragment's arguments bundle. Kind 6 builds a MessageListConfig
 * from the fragment's context and properties, and the remaining kinds return the fragment's
 * existing messageListConfig.
 */
package app.messages.callbacks

import app.chat.state.MessageListConfig
import io.getstream.chat.android.ui.feature.messages.MessageListFragment

class FragmentArgumentProvider(private val fragment: MessageListFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return fragment.messageListConfig
            // A missing cid fails fast with IllegalArgumentException. requireArguments() itself
            // throws IllegalStateException when no bundle was set.
            1 -> return fragment.requireArguments().getString("cid")
                ?: throw IllegalArgumentException("Channel cid must not be null")
            // getInt returns 0 when the key is absent, so a missing theme gives 0, not an error.
            2 -> return fragment.requireArguments().getInt("theme_res_id")
            // Unlike cid, a missing message_id yields null instead of throwing.
            3 -> return fragment.requireArguments().getString("message_id")
            4 -> return fragment.requireArguments().getBoolean("show_header", false)
            5 -> return fragment.requireArguments().getBoolean("thread_load_older_to_newer", false)
            6 -> {
                val applicationContext = fragment.requireContext().applicationContext
                val cid = fragment.cid
                val messageId = fragment.messageId
                val threadLoadOlderToNewer = fragment.threadLoadOlderToNewer
                // Reads cid, messageId and threadLoadOlderToNewer from the fragment, so those
                // properties must be resolvable before kind 6 is invoked.
                return MessageListConfig(
                    applicationContext,
                    cid,
                    messageId,
                    threadLoadOlderToNewer = threadLoadOlderToNewer,
                )
            }
            // Kind 7 and every unlisted kind return messageListConfig, exactly as kind 0 does.
            7 -> return fragment.messageListConfig
            else -> return fragment.messageListConfig
        }
    }
}
