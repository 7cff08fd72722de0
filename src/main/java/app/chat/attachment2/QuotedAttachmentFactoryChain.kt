package app.chat.attachment2

/**
 * Tracks the factories used to create quoted attachments inside a message.
 *
 * @property quotedAttachmentFactories Used to create quoted attachments.
 */
public class QuotedAttachmentFactoryChain(
    val quotedAttachmentFactories: List<MessageViewHolderFactory> = emptyList(),
)
