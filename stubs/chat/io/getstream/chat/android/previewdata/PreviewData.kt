package io.getstream.chat.android.previewdata

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

/*
 * Stand-ins for Stream chat's preview data (stream-chat-android-previewdata; the SDK is not
 * served): the users and channels the app's screens show in inspection mode.
 */

object PreviewUserData {
    val user1: User = User(id = "jc", name = "Jc Miñarro", image = "https://example.invalid/jc.png")
    val user2: User = User(id = "amit", name = "Amit Kumar", online = true)
}

object PreviewChannelData {
    val channelWithImage: Channel = Channel(
        id = "channel1",
        type = "messaging",
        name = "Plumbing job",
        members = listOf(Member(PreviewUserData.user1), Member(PreviewUserData.user2)),
        extraData = mapOf("image" to "https://example.invalid/channel.png"),
    )
    val channelWithOnlineUser: Channel = Channel(
        id = "channel2",
        type = "messaging",
        name = "Roofing job",
        members = listOf(Member(PreviewUserData.user1), Member(PreviewUserData.user2)),
    )
}
