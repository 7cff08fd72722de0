/*
 * Serializable marker interface whose Companion constant holds the shared ChatTypeBaseCompanion
 * instance.
 */
package chat.smartmessage;

import kotlinx.serialization.Serializable;

@Serializable
public interface ChatTypeBase {
    ChatTypeBaseCompanion Companion = ChatTypeBaseCompanion.INSTANCE;
}
