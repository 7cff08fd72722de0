package chat.smartmessage;

import kotlinx.serialization.KSerializer;

/**
 * ChatTypeBase's companion: the serializer of every smart message kind.
 */
public final class ChatTypeBaseCompanion {
    public static final ChatTypeBaseCompanion INSTANCE = new ChatTypeBaseCompanion();

    private ChatTypeBaseCompanion() {
    }

    public final KSerializer<ChatTypeBase> serializer() {
        return SmartMessageSerializers.INSTANCE.serializer();
    }
}
