/*
 * Attachment view holder that only passes its view to AttachmentViewHolder.
 */
package app.chat.attachment2;

import android.view.View;

public final class ChatMessageViewHolder extends AttachmentViewHolder {
    public ChatMessageViewHolder(View view) {
        super(view);
    }
}
