package streampush

import com.google.firebase.messaging.RemoteMessage

/**
 * True for a push sent by the Stream chat server, which marks its data with sender "stream.chat".
 */
val RemoteMessage.isStream: Boolean
    get() = data["sender"] == "stream.chat"
