/*
 * A user record of 23 defaulted fields. In the second constructor, bit n of mask (1 shl n, with id
 * as bit 0) swaps the n-th argument for its default; for example, mask 5 sets bits 0 and 2, so id
 * and name become "" whatever was passed. With its bit clear, a null id, role, name, image or
 * language fails at !!. The marker argument is never read.
 */
package io.getstream.chat.android.models

import java.util.Date

/**
 * Stand-in for Stream chat's User model (the SDK is not served). The second constructor is the
 * form compiled Java callers use: the 23 fields, then a mask whose set bits take the default of
 * that field.
 */
data class User(
    val id: String = "",
    val role: String = "",
    val name: String = "",
    val image: String = "",
    val invisible: Boolean? = null,
    val language: String = "",
    val banned: Boolean? = null,
    val devices: List<Any> = emptyList(),
    val privacySettings: Any? = null,
    val online: Boolean = false,
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val lastActive: Date? = null,
    val totalUnreadCount: Int = 0,
    val unreadChannels: Int = 0,
    val unreadThreads: Int = 0,
    val mutes: List<Any> = emptyList(),
    val teams: List<String> = emptyList(),
    val channelMutes: List<Any> = emptyList(),
    val extraData: Map<String, Any> = emptyMap(),
    val deactivatedAt: Date? = null,
    val blockedUserIds: List<String> = emptyList(),
    val teamsRole: Map<String, String> = emptyMap(),
) {
    @Suppress("UNCHECKED_CAST")
    constructor(
        id: String?, role: String?, name: String?, image: String?, invisible: Boolean?,
        language: String?, banned: Boolean?, devices: List<*>?, privacySettings: Any?,
        online: Boolean, createdAt: Date?, updatedAt: Date?, lastActive: Date?,
        totalUnreadCount: Int, unreadChannels: Int, unreadThreads: Int, mutes: List<*>?,
        teams: List<*>?, channelMutes: List<*>?, extraData: Map<*, *>?, deactivatedAt: Date?,
        blockedUserIds: List<*>?, teamsRole: Map<*, *>?, mask: Int, marker: Any?,
    ) : this(
        id = if (mask and (1 shl 0) != 0) "" else id!!,
        role = if (mask and (1 shl 1) != 0) "" else role!!,
        name = if (mask and (1 shl 2) != 0) "" else name!!,
        image = if (mask and (1 shl 3) != 0) "" else image!!,
        invisible = if (mask and (1 shl 4) != 0) null else invisible,
        language = if (mask and (1 shl 5) != 0) "" else language!!,
        banned = if (mask and (1 shl 6) != 0) null else banned,
        devices = if (mask and (1 shl 7) != 0) emptyList() else devices as List<Any>,
        privacySettings = if (mask and (1 shl 8) != 0) null else privacySettings,
        online = if (mask and (1 shl 9) != 0) false else online,
        createdAt = if (mask and (1 shl 10) != 0) null else createdAt,
        updatedAt = if (mask and (1 shl 11) != 0) null else updatedAt,
        lastActive = if (mask and (1 shl 12) != 0) null else lastActive,
        totalUnreadCount = if (mask and (1 shl 13) != 0) 0 else totalUnreadCount,
        unreadChannels = if (mask and (1 shl 14) != 0) 0 else unreadChannels,
        unreadThreads = if (mask and (1 shl 15) != 0) 0 else unreadThreads,
        mutes = if (mask and (1 shl 16) != 0) emptyList() else mutes as List<Any>,
        teams = if (mask and (1 shl 17) != 0) emptyList() else teams as List<String>,
        channelMutes = if (mask and (1 shl 18) != 0) emptyList() else channelMutes as List<Any>,
        extraData = if (mask and (1 shl 19) != 0) emptyMap() else extraData as Map<String, Any>,
        deactivatedAt = if (mask and (1 shl 20) != 0) null else deactivatedAt,
        blockedUserIds = if (mask and (1 shl 21) != 0) emptyList() else blockedUserIds as List<String>,
        teamsRole = if (mask and (1 shl 22) != 0) emptyMap() else teamsRole as Map<String, String>,
    )
}
