package chat.providers

import io.getstream.chat.android.models.Message

/*
 * Stand-ins for Stream chat's events (io.getstream.chat.android.client.events; the SDK is not
 * served) under their minified names, with the fields the app reads: the listeners
 * (ChatEventDispatcher) tell them apart by class, read the total unread count from the fields
 * named here and the event's type from `type`. The stand-in client (app.chat.t_2) sends them.
 */

/** ChatEvent: what every event carries. */
abstract class m_2 {
    abstract val type: String
}

/** ConnectedEvent: the socket is open. */
class p_2 : m_2() {
    override val type: String get() = "connection.connected"
}

/** ConnectingEvent: a connect started. */
class q_2 : m_2() {
    override val type: String get() = "connection.connecting"
}

/** DisconnectedEvent: the user left or the connection closed. */
class s_2 : m_2() {
    override val type: String get() = "connection.disconnected"
}

/** ConnectionErrorEvent: the connect failed. */
class r : m_2() {
    override val type: String get() = "connection.error"
}

/** NewMessageEvent: a message came in a watched channel; `k` is the user's total unread count. */
class n0_2(val cid: String, val message: Message, @JvmField val k: Int) : m_2() {
    override val type: String get() = "message.new"
}

/** NotificationMarkReadEvent: the user read a channel; `j` is the total unread count left. */
class x0_2(@JvmField val j: Int) : m_2() {
    override val type: String get() = "notification.mark_read"
}

/** MarkAllReadEvent: the user read every channel; `f` is the total unread count left. */
class g0_2(@JvmField val f: Int) : m_2() {
    override val type: String get() = "notification.mark_all_read"
}

/** NotificationMessageNewEvent: a message came in a channel the user is a member of; `i` is the total unread count. */
class v0_2(@JvmField val i: Int) : m_2() {
    override val type: String get() = "notification.message_new"
}

/** MessageUpdatedEvent: a message of a watched channel was edited (the app names it unminified). */
class MessageUpdatedEvent(val cid: String, val message: Message) : m_2() {
    override val type: String get() = "message.updated"
}

/** MessageDeletedEvent: a message of a watched channel was deleted (the app names it unminified). */
class MessageDeletedEvent(val cid: String, val message: Message) : m_2() {
    override val type: String get() = "message.deleted"
}

/** NotificationMarkUnreadEvent: the user marked a channel unread from a message. */
class NotificationMarkUnreadEvent : m_2() {
    override val type: String get() = "notification.mark_unread"
}

/**
 * The client's own copy of the user's message changed in its channel state (what the SDK's state
 * plugin updates in process, no server event): a send the server refused, kept as FAILED_PERMANENTLY.
 */
class LocalMessageEvent(val cid: String, val message: Message) : m_2() {
    override val type: String get() = "local.message"
}
