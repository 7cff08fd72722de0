package app.chat

import chat.providers.LocalMessageEvent
import chat.providers.MessageDeletedEvent
import chat.providers.MessageUpdatedEvent
import chat.providers.NotificationMarkUnreadEvent
import chat.providers.m_2
import chat.providers.n0_2
import chat.providers.p_2
import chat.providers.q_2
import chat.providers.r
import chat.providers.s_2
import chat.providers.x0_2
import io.getstream.chat.android.client.socket.ChatSocketStateService
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionData
import io.getstream.chat.android.models.Flag
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.InitializationState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Stands for Stream chat's ChatClient (io.getstream.chat.android.client.ChatClient; the SDK is not
 * served) together with the Stream server it talks to, kept in memory in this process: users
 * connect with a token from the app's backend, channels and their messages live here. Field and
 * member names are the minified ones the app calls: `j` the client scope, `v` the client state (`c` its
 * initialization state), `n` the socket (`m.b().d` its state), `b` the API (`i` gets a message),
 * `B` queries channels. Listeners given to `subscribe` get the client's events (connecting,
 * connected, disconnected, connection error, new message, message updated and deleted, mark read
 * and unread, and the client's own failed copy of a refused send)
 * with the user's total unread count, which the server keeps per member from what each has read.
 */
class t_2 private constructor() {
    @JvmField
    val j = wa0.a_2(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val v = ClientState()

    @JvmField
    val n = ChatSocket()

    @JvmField
    val b = ChatApi()

    /** The server's channels by cid, in creation order. */
    private val channels = LinkedHashMap<String, Channel>()

    /** Channels the connected user watches (queried with `h`). */
    private val watched = LinkedHashSet<String>()

    /** How many of a channel's messages each member has read, by cid and user id. */
    private val read = HashMap<String, HashMap<String, Int>>()

    private val listeners = CopyOnWriteArrayList<t1_2>()

    /** Counts the sessions ended by disconnect; a connect started in an earlier one does not land. */
    @Volatile
    private var session = 0

    /** Disposable: ends a subscription. */
    fun interface Disposable {
        fun dispose()
    }

    /** subscribe: the listener gets every event the client sends from now on. */
    fun subscribe(listener: t1_2): Disposable {
        listeners.add(listener)
        return Disposable { listeners.remove(listener) }
    }

    private fun send(event: m_2) {
        listeners.forEach { it.a(event) }
    }

    /** clientState: the connected user and where the client's setup stands. */
    val clientState: ClientState get() = v

    /** getCurrentUser: the connected user, if any. */
    fun getCurrentUser(): User? = v.user.value

    /** ClientState: the connected user and where the client's setup stands. */
    class ClientState {
        @JvmField
        val c = MutableStateFlow(InitializationState.NOT_INITIALIZED)

        @JvmField
        val user = MutableStateFlow<User?>(null)
    }

    /** The client's socket to the server. */
    class ChatSocket {
        @JvmField
        val m = SocketStateHolder()
    }

    class SocketStateHolder {
        private val service = ChatSocketStateService()

        fun b(): ChatSocketStateService = service
    }

    /** ChatApi: the server's request endpoints. */
    inner class ChatApi {
        /** getMessage: the message with this id in any channel the connected user is a member of. */
        fun i(messageId: String, parentId: String?, extraData: Map<String, Any>): sk0.d_2<Message> =
            sk0.g_2(j) {
                val user = v.user.value ?: return@g_2 notConnected()
                val message = synchronized(channels) {
                    channels.values
                        .filter { channel -> channel.members.any { it.user.id == user.id } }
                        .flatMap { it.messages }
                        .firstOrNull { it.id == messageId }
                }
                if (message == null) {
                    rk0.c_2.a_2(rk0.a_2("Message with id $messageId not found"))
                } else {
                    rk0.c_2.b_2(message)
                }
            }
    }

    /**
     * connectUser as the server answers it: the token comes from the provider, and a blank token
     * or one the app's backend did not issue is refused; the timeout bounds the whole connect. A
     * refused connect leaves the client not initialized, as it was.
     */
    suspend fun connectUser(user: User, tokenProvider: TokenProvider, timeoutMs: Long?): rk0.c_2<ConnectionData> {
        val started = session
        n.m.b().d.value = ChatSocketStateService.b_2.Connecting
        send(q_2())
        val connect: suspend () -> rk0.c_2<ConnectionData> = {
            val token = withContext(Dispatchers.IO) { tokenProvider.loadToken() }
            if (token.isBlank() || !token.startsWith(TOKEN_PREFIX)) {
                rk0.c_2.a_2(rk0.a_2("The user token is not valid"))
            } else if (session != started) {
                // A disconnect came while the token loaded: that session is over, nothing connects.
                rk0.c_2.a_2(rk0.a_2("Disconnected while connecting"))
            } else {
                v.c.value = InitializationState.INITIALIZING
                val connectionId = UUID.randomUUID().toString()
                v.user.value = user
                n.m.b().d.value = ChatSocketStateService.b_2.a_2
                v.c.value = InitializationState.COMPLETE
                send(p_2())
                rk0.c_2.b_2(ConnectionData(user, connectionId))
            }
        }
        val result = if (timeoutMs == null) {
            connect()
        } else {
            withTimeoutOrNull(timeoutMs) { connect() }
                ?: rk0.c_2.a_2(rk0.a_2("Connection timed out after $timeoutMs ms"))
        }
        if (result is rk0.c_2.a_2) {
            n.m.b().d.value = ChatSocketStateService.b_2.Disconnected
            v.c.value = InitializationState.NOT_INITIALIZED
            send(r())
        }
        return result
    }

    /**
     * disconnect: the user leaves, the socket closes and the client is not initialized any more.
     * As with the real client, that ends the user's session on this client: once the listeners
     * have heard the disconnect they are dropped with the rest of the session's state, so a later
     * session (the next user, or the next app made in this process) starts clean, and a connect still
     * loading its token does not connect.
     */
    fun disconnect() {
        session++
        v.user.value = null
        synchronized(channels) { watched.clear() }
        n.m.b().d.value = ChatSocketStateService.b_2.Disconnected
        v.c.value = InitializationState.NOT_INITIALIZED
        send(s_2())
        listeners.clear()
    }

    /**
     * queryChannels: the channels that pass the request's filter and have the connected user as a
     * member, sorted and paged as asked, each with its last `messageLimit` messages when the state
     * is asked for (`g`); watched from now on when `h` is set.
     */
    fun B(request: e90.d_2): sk0.d_2<List<Channel>> =
        sk0.g_2(j) {
            val user = v.user.value ?: return@g_2 notConnected()
            val found = synchronized(channels) {
                channels.values.filter { channel ->
                    channel.members.any { it.user.id == user.id } && request.filter.test(fieldsOf(channel))
                }
            }
            var sorted = found
            for ((field, ascending) in request.querySort.sortSpecs.reversed()) {
                val comparator = compareBy<Channel, Comparable<Any>?>(nullsFirst()) {
                    @Suppress("UNCHECKED_CAST")
                    fieldsOf(it)[field] as Comparable<Any>?
                }
                sorted = sorted.sortedWith(if (ascending) comparator else comparator.reversed())
            }
            val page = sorted.drop(request.offset).take(request.limit).map { channel ->
                channel.copy(
                    messages = if (request.g) channel.messages.takeLast(request.messageLimit) else emptyList(),
                    members = channel.members.take(request.memberLimit.coerceAtLeast(0)),
                    unreadCount = unread(channel, user.id),
                )
            }
            if (request.h) synchronized(channels) { page.forEach { watched.add(it.cid) } }
            rk0.c_2.b_2(page)
        }

    /**
     * queryChannel: one channel the connected user is a member of, with its last `messageLimit`
     * messages and their unread count, watched from now on (its new messages come as events).
     */
    fun queryChannel(channelType: String, channelId: String, messageLimit: Int): sk0.d_2<Channel> =
        sk0.g_2(j) {
            val user = v.user.value ?: return@g_2 notConnected()
            val cid = "$channelType:$channelId"
            val channel = synchronized(channels) { channels[cid] }
            if (channel == null || channel.members.none { it.user.id == user.id }) {
                return@g_2 rk0.c_2.a_2(rk0.a_2("Channel $cid not found"))
            }
            synchronized(channels) { watched.add(cid) }
            rk0.c_2.b_2(
                channel.copy(
                    messages = channel.messages.takeLast(messageLimit),
                    unreadCount = unread(channel, user.id),
                    ownCapabilities = MEMBER_CAPABILITIES,
                ),
            )
        }

    /**
     * Puts a channel on the server (what the dashboard or a trade's side does): its members and
     * its messages so far. An existing channel with the same cid is replaced.
     */
    fun putChannel(channel: Channel) {
        synchronized(channels) {
            channels[channel.cid] = channel
            // Members start having read what the channel holds.
            read[channel.cid] = HashMap(channel.members.associate { it.user.id to channel.messages.size })
        }
    }

    /**
     * sendMessage: the connected user's message goes into a channel they are a member of, with a
     * new id and the server's time; a message without text or attachments is refused. The sender
     * has read the channel up to it; the others have one more unread.
     */
    fun sendMessage(channelType: String, channelId: String, message: Message): sk0.d_2<Message> =
        sk0.g_2(j) {
            val user = v.user.value ?: return@g_2 notConnected()
            if (message.text.isBlank() && message.attachments.isEmpty()) {
                return@g_2 rk0.c_2.a_2(rk0.a_2("The message has no text and no attachments"))
            }
            // As the SDK, the message has its id before it goes (a resend keeps it).
            val cid = "$channelType:$channelId"
            val prepared = message.copy(id = message.id.ifEmpty { "${user.id}-${UUID.randomUUID()}" }, cid = cid, user = user)
            if (refuseSends) {
                // Refused: the client keeps it in the channel's state as failed, to be resent.
                val failed = prepared.copy(createdLocallyAt = prepared.createdLocallyAt ?: Date(), syncStatus = SyncStatus.FAILED_PERMANENTLY)
                send(LocalMessageEvent(cid, failed))
                return@g_2 rk0.c_2.a_2(rk0.a_2("The server refused the message"))
            }
            // As the SDK's sendAttachments: each attachment still holding its local file (`upload`)
            // is uploaded first (sendImage for images, sendFile otherwise) and sent with its URL; a
            // failed upload fails the message.
            val attachments = prepared.attachments.map { attachment ->
                val file = attachment.upload ?: return@map attachment
                val isImage = attachment.type == "image"
                val uploaded = (if (isImage) sendImage(channelType, channelId, file) else sendFile(channelType, channelId, file)).await()
                val url = (uploaded as? rk0.c_2.b_2)?.a ?: return@g_2 rk0.c_2.a_2(rk0.a_2("The upload of ${file.name} failed"))
                attachment.copy(
                    imageUrl = if (isImage) url else attachment.imageUrl,
                    thumbUrl = if (isImage) url else attachment.thumbUrl,
                    fileSize = file.length().toInt(),
                    upload = null,
                )
            }
            postMessage(cid, user, prepared.copy(attachments = attachments))
        }

    /** Set by a test: the server refuses every send until it is cleared (as when the network fails). */
    @Volatile
    var refuseSends = false

    /** What the connected users reported (flagMessage), oldest first. */
    private val flags = CopyOnWriteArrayList<Flag>()

    /** The flags reported so far. */
    fun flags(): List<Flag> = flags.toList()

    /**
     * flagMessage: the connected user reports another member's message in a channel of theirs to
     * the moderators; their own message, or one not in their channels, is refused.
     */
    fun flagMessage(messageId: String, reason: String? = null, customData: Map<String, String> = emptyMap()): sk0.d_2<Flag> =
        sk0.g_2(j) {
            val user = v.user.value ?: return@g_2 notConnected()
            val message = synchronized(channels) {
                channels.values.filter { channel -> channel.members.any { it.user.id == user.id } }
                    .flatMap { it.messages }.firstOrNull { it.id == messageId }
            }
            if (message == null || message.user.id == user.id) {
                return@g_2 rk0.c_2.a_2(rk0.a_2("Message $messageId can't be flagged by ${user.id}"))
            }
            val flag = Flag(user, message.user, messageId)
            flags.add(flag)
            rk0.c_2.b_2(flag)
        }

    /** Files uploaded to a channel by their URL (the server's CDN). */
    private val uploads = HashMap<String, ByteArray>()

    /** sendFile: the file's bytes kept under a URL of the channel, answered with that URL; a file that can't be read is refused. */
    fun sendFile(channelType: String, channelId: String, file: java.io.File): sk0.d_2<String> =
        sk0.g_2(j) {
            v.user.value ?: return@g_2 notConnected()
            val bytes = runCatching { file.readBytes() }.getOrNull()
                ?: return@g_2 rk0.c_2.a_2(rk0.a_2("Can't read ${file.name}"))
            val url = "https://chat.stand-in.local/uploads/$channelType/$channelId/${UUID.randomUUID()}/${file.name}"
            synchronized(uploads) { uploads[url] = bytes }
            rk0.c_2.b_2(url)
        }

    /** sendImage: as sendFile (the server keeps images the same way). */
    fun sendImage(channelType: String, channelId: String, file: java.io.File): sk0.d_2<String> = sendFile(channelType, channelId, file)

    /** The bytes uploaded under url, or null. */
    fun uploaded(url: String): ByteArray? = synchronized(uploads) { uploads[url] }

    /**
     * A member's message as the server takes it (what the trade's side sends); the connected user
     * gets it as a new-message event with their total unread count.
     */
    fun postMessage(cid: String, sender: User, message: Message): rk0.c_2<Message> {
        val posted = synchronized(channels) {
            val channel = channels[cid] ?: return rk0.c_2.a_2(rk0.a_2("Channel $cid not found"))
            if (channel.members.none { it.user.id == sender.id }) {
                return rk0.c_2.a_2(rk0.a_2("User ${sender.id} is not a member of $cid"))
            }
            // As the server: an id already in the channel is not taken again (a resend sent twice).
            if (message.id.isNotEmpty() && channel.messages.any { it.id == message.id }) {
                return rk0.c_2.a_2(rk0.a_2("A message with id ${message.id} already exists"))
            }
            val now = Date()
            val posted = message.copy(
                id = message.id.ifEmpty { UUID.randomUUID().toString() },
                cid = cid,
                user = sender,
                createdAt = now,
                syncStatus = SyncStatus.COMPLETED,
                // A reply carries the message it quotes, as the server has it.
                replyTo = message.replyMessageId?.let { id -> channel.messages.firstOrNull { it.id == id } },
            )
            channels[cid] = channel.copy(messages = channel.messages + posted, lastMessageAt = now)
            read.getOrPut(cid) { HashMap() }[sender.id] = channel.messages.size + 1
            posted
        }
        val user = v.user.value
        if (user != null && isMember(cid, user.id)) send(n0_2(cid, posted, totalUnread(user.id)))
        return rk0.c_2.b_2(posted)
    }

    /**
     * updateMessage: the connected user's own message takes the new text (and attachments); one
     * left with neither, a deleted one, or another member's is refused. The channel's watchers
     * get a message-updated event.
     */
    fun updateMessage(message: Message): sk0.d_2<Message> =
        sk0.g_2(j) {
            val user = v.user.value ?: return@g_2 notConnected()
            if (message.text.isBlank() && message.attachments.isEmpty()) {
                return@g_2 rk0.c_2.a_2(rk0.a_2("The message has no text and no attachments"))
            }
            changeOwnMessage(message.cid, message.id, user) { stored ->
                val now = Date()
                stored.copy(text = message.text, attachments = message.attachments, messageTextUpdatedAt = now)
            }?.also { send(MessageUpdatedEvent(it.cid, it)) }?.let { rk0.c_2.b_2(it) }
                ?: rk0.c_2.a_2(rk0.a_2("Message ${message.id} can't be updated by ${user.id}"))
        }

    /**
     * deleteMessage: the connected user's own message is deleted, softly (it stays in the channel
     * with `deletedAt`); another member's or an unknown one is refused. The channel's watchers get
     * a message-deleted event.
     */
    fun deleteMessage(messageId: String, hard: Boolean = false): sk0.d_2<Message> =
        sk0.g_2(j) {
            val user = v.user.value ?: return@g_2 notConnected()
            val cid = synchronized(channels) {
                channels.values.firstOrNull { channel -> channel.messages.any { it.id == messageId } }?.cid
            }
            cid?.let {
                changeOwnMessage(it, messageId, user) { stored -> stored.copy(deletedAt = Date()) }
            }?.also { send(MessageDeletedEvent(it.cid, it)) }?.let { rk0.c_2.b_2(it) }
                ?: rk0.c_2.a_2(rk0.a_2("Message $messageId can't be deleted by ${user.id}"))
        }

    /** The user's own, not deleted, message of a channel they are in, changed and stored; null when there is none. */
    private fun changeOwnMessage(cid: String, messageId: String, user: User, change: (Message) -> Message): Message? =
        synchronized(channels) {
            val channel = channels[cid] ?: return null
            if (channel.members.none { it.user.id == user.id }) return null
            val stored = channel.messages.firstOrNull { it.id == messageId } ?: return null
            if (stored.user.id != user.id || stored.deletedAt != null) return null
            val changed = change(stored)
            channels[cid] = channel.copy(messages = channel.messages.map { if (it.id == messageId) changed else it })
            changed
        }

    /** markRead: the connected user has read the channel; they get the unread count left. */
    fun markRead(channelType: String, channelId: String): sk0.d_2<Unit> =
        sk0.g_2(j) {
            val user = v.user.value ?: return@g_2 notConnected()
            val cid = "$channelType:$channelId"
            synchronized(channels) {
                val channel = channels[cid]
                if (channel == null || channel.members.none { it.user.id == user.id }) {
                    return@g_2 rk0.c_2.a_2(rk0.a_2("Channel $cid not found"))
                }
                read.getOrPut(cid) { HashMap() }[user.id] = channel.messages.size
            }
            send(x0_2(totalUnread(user.id)))
            rk0.c_2.b_2(Unit)
        }

    /**
     * markUnread: the connected user has read the channel only up to the message before this one;
     * they get the unread count that makes. A message not in a channel of theirs is refused.
     */
    fun markUnread(channelType: String, channelId: String, messageId: String): sk0.d_2<Unit> =
        sk0.g_2(j) {
            val user = v.user.value ?: return@g_2 notConnected()
            val cid = "$channelType:$channelId"
            synchronized(channels) {
                val channel = channels[cid]
                val index = channel?.messages?.indexOfFirst { it.id == messageId } ?: -1
                if (channel == null || channel.members.none { it.user.id == user.id } || index < 0) {
                    return@g_2 rk0.c_2.a_2(rk0.a_2("Message $messageId not found in $cid"))
                }
                read.getOrPut(cid) { HashMap() }[user.id] = index
            }
            send(NotificationMarkUnreadEvent())
            rk0.c_2.b_2(Unit)
        }

    /** The channel with its messages as the server has it now. */
    fun getChannel(cid: String): Channel? = synchronized(channels) { channels[cid] }

    /** Every channel on the server, oldest first (what the app's backend sees through the server API). */
    fun serverChannels(): List<Channel> = synchronized(channels) { channels.values.toList() }

    /**
     * A member's message changed on the server's side (the server API's partial update, as the
     * app's backend makes it): the stored message takes the change and the channel's watchers get
     * a message-updated event. Null when the channel has no such message.
     */
    fun serverUpdateMessage(cid: String, messageId: String, change: (Message) -> Message): Message? {
        val changed = synchronized(channels) {
            val channel = channels[cid] ?: return null
            val stored = channel.messages.firstOrNull { it.id == messageId } ?: return null
            val changed = change(stored)
            channels[cid] = channel.copy(messages = channel.messages.map { if (it.id == messageId) changed else it })
            changed
        }
        send(MessageUpdatedEvent(cid, changed))
        return changed
    }

    private fun isMember(cid: String, userId: String): Boolean =
        synchronized(channels) { channels[cid]?.members?.any { it.user.id == userId } == true }

    /** Messages of others after the last one the user read. */
    private fun unread(channel: Channel, userId: String): Int =
        synchronized(channels) {
            val seen = read[channel.cid]?.get(userId) ?: 0
            channel.messages.drop(seen).count { it.user.id != userId }
        }

    private fun totalUnread(userId: String): Int =
        synchronized(channels) {
            channels.values.filter { c -> c.members.any { it.user.id == userId } }.sumOf { unread(it, userId) }
        }

    private fun fieldsOf(channel: Channel): Map<String, Any?> =
        mapOf(
            "type" to channel.type,
            "id" to channel.id,
            "cid" to channel.cid,
            "name" to channel.name,
            "lastMessageAt" to (channel.lastMessageAt ?: channel.messages.lastOrNull()?.createdAt),
            "last_updated" to (channel.lastMessageAt ?: channel.messages.lastOrNull()?.createdAt),
            "member_count" to channel.memberCount,
        ) + channel.extraData

    private fun <T : Any> notConnected(): rk0.c_2<T> = rk0.c_2.a_2(rk0.a_2("No user connected to the chat client"))

    /** The user agent's SDK name. */
    class VersionPrefixHeader(val value: String)

    companion object {
        /** The prefix of the chat tokens the backend stand-in issues (consumer-app/auth/chat). */
        const val TOKEN_PREFIX = "chat-"

        /** What a member may do in a channel here (Stream's capability names): write, quote, edit and delete their own, mark read and unread. */
        val MEMBER_CAPABILITIES = setOf("send-message", "quote-message", "update-own-message", "delete-own-message", "read-events")

        private var instance: t_2? = null

        /** The SDK name that starts the client's user agent. */
        @JvmField
        val versionPrefix = VersionPrefixHeader("stream-chat-android-")

        /** Whether the offline plugin keeps a local copy; this client keeps none. */
        @JvmStatic
        var offlineEnabled: Boolean = false

        /** ChatClient.instance(), as b(). */
        @JvmStatic
        fun instance(): t_2 = b()

        /** ChatClient.instance(): the one client of the process. */
        @JvmStatic
        fun b(): t_2 = synchronized(this) { instance ?: t_2().also { instance = it } }
    }
}
